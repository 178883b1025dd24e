/*
 * Wraps a nine-digit code string, rejects any other input in the constructor, and compares and
 * hashes by that string. Two Lazy fields take their derived strings from FlacCodeProvider, whose
 * index picks the output. Index 0 gives three check digits from computeCheckDigit. Index 1 gives
 * the six digits left after dropping every third one.
 */
package app.flac;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Flac consists of a 9-digit number.
 */
public final class Flac {

  public final String value;

  /**
   * constructor for flac
   * @param value the 9-digit flac number
   */
  public Flac(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // value is assigned before the check, but a failing check throws from the constructor, so no
    // caller receives the object.
    this.value = value;

    // validate value
    Pattern pattern = Pattern.compile("[\\d]{9}");

    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");

    Intrinsics.checkNotNullParameter(pattern, "nativePattern");
    Intrinsics.checkNotNullParameter(value, "input");

    // Here \d matches only ASCII 0-9, and matches() needs the whole string to fit: "12345678" and
    // "1234567890" fail, while "123456789" passes.
    if (!pattern.matcher(value).matches()) {
      throw new IllegalArgumentException("Value must be 9 digits!".toString());
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Flac)) {
      return false;
    } else {
      Flac otherFlac = (Flac)other;

      return Intrinsics.areEqual(value, otherFlac.value);
    }
  }

  @Override
  public int hashCode() {
    // Equality and hash both use only value, which keeps them consistent.
    return value.hashCode();
  }

  @Override
  public String toString() {
    return g0.c.b.a.a_2.D(
            g0.c.b.a.a_2.L("FLAC(value="),
            value,
            ')');
  }

  // the value without the digits at positions 2, 5 and 8
  public final Lazy formattedValue$delegate = p.G2(new FlacCodeProvider(1, this));

  // one check digit for each group of three digits
  public final Lazy checkDigits$delegate = p.G2(new FlacCodeProvider(0, this));

  public static final class FlacCodeProvider extends Lambda implements Function0 {
    public final int index;
    public final Object flac;

    public FlacCodeProvider(int index, Object flac) {
        super(0);
        this.index = index;
        this.flac = flac;
    }

      @Override
      public final Object invoke() {
          String result;
          switch(this.index) {
              case 0:
                  // For "123456789": 1+2+3=6, 4+5+6=15 gives 5, and 7+8+9=24 gives 4, so the
                  // result is "654".
                  result = "" + computeCheckDigit((Flac) this.flac, 0)
                          + computeCheckDigit((Flac) this.flac, 3)
                          + computeCheckDigit((Flac) this.flac, 6);
                  break;
              case 1:
                  StringBuilder otpBuilder = new StringBuilder(6);
                  String flacValue = ((Flac)this.flac).value;

                  for (int position = 0; position < flacValue.length(); position++) {
                      char digit = flacValue.charAt(position);
                      // Positions are 0-based, so "123456789" becomes "124578".
                      if (position != 2 && position != 5 && position != 8) {
                          otpBuilder.append(digit);
                      }
                  }

                  result = otpBuilder.toString();
                  Intrinsics.checkNotNullExpressionValue(result, "otpBuilder.toString()");
                  break;
              default:
                  throw null;
          }

          return result;
      }
  }

  // sum of the three digits starting at index, modulo 10
  public static final int computeCheckDigit(Flac FLAC, int index) {
              // Subtracting 48, the char code of '0', turns each digit character into its value. A
              // sum of three digits is at most 27. index must leave two more characters after it.
              return (FLAC.value.charAt(index) - 48
                      + (FLAC.value.charAt(index + 1) - 48)
                      + (FLAC.value.charAt(index + 2) - 48)) % 10;
      }

}
