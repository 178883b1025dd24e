/*
 * Holds a Context and an optional zzfp of flag-value suppliers, with equality, hashing and text
 * output all based on both values.
 */
package app.measurement.event;

import android.content.Context;

import app.support.text.StringAppender;

import com.google.android.gms.internal.measurement.zzfp;

import javax.annotation.Nullable;

public final class FlagsContextImpl extends FlagsContext {

  public final Context context;
  public final @Nullable zzfp<FlagSupplier<FlagValues>> hermeticFileOverrides;

  public FlagsContextImpl(
      Context context,
      @Nullable zzfp<FlagSupplier<FlagValues>> hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    // Accepts any FlagsContext and compares through its getters, so a different implementation
    // holding equal values counts as equal.
    if (another instanceof FlagsContext) {
      FlagsContext that = (FlagsContext) another;
      // A null overrides value matches only a null on the other side; otherwise equals on the
      // overrides decides.
      return this.context.equals(that.getContext())
          && (this.hermeticFileOverrides == null
          ? that.getHermeticFileOverrides() == null
          : this.hermeticFileOverrides.equals(that.getHermeticFileOverrides()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in context, then overrides, with null overrides adding 0,
    // which agrees with equals treating two nulls as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= (hermeticFileOverrides == null) ? 0 : this.hermeticFileOverrides.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String contextString = String.valueOf(context);
    String overridesString = String.valueOf(hermeticFileOverrides);
    // 46 is the fixed text length: 21 for "FlagsContext{context=", 24 for ",
    // hermeticFileOverrides=" and 1 for "}".
    StringBuilder sb$ = new StringBuilder(contextString.length() + 46 + overridesString.length());
    StringAppender.appendFour(sb$, "FlagsContext{context=", contextString, ", hermeticFileOverrides=", overridesString);
    return sb$.append("}").toString();
  }

  @Override
  public final Context getContext() {
    return context;
  }

  @Override
  public final @Nullable zzfp<FlagSupplier<FlagValues>> getHermeticFileOverrides() {
    return hermeticFileOverrides;
  }

}
