/*
 * Holds a fraction as two longs, with value equality on the exact pair and a
 * "numerator/denominator" string form.
 */
package app.exif.reader;

public class Rational {

  public final long numerator;
  public final long denominator;

  public Rational(long numerator, long denominator) {
    this.numerator = numerator;
    this.denominator = denominator;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null) {
      return false;
    }
    if(this == obj) {
      return true;
    }
    if(obj instanceof Rational) {
      Rational cmp = (Rational) obj;
      // The pair is compared as stored, without reducing, so 1/2 and 2/4 are not equal.
      return numerator == cmp.numerator && denominator == cmp.denominator;
    }
    return false;
  }

  @Override
  public String toString() {
    return "" + numerator + "/" + denominator;
  }
}
