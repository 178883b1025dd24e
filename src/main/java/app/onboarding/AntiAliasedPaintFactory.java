/*
 * Creates a new anti-aliased Paint on every invoke; the shared instance holds no state, so each
 * caller gets its own Paint to configure.
 */
package app.onboarding;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AntiAliasedPaintFactory extends Lambda<Paint> implements Function0<Paint> {

  public static final AntiAliasedPaintFactory instance = new AntiAliasedPaintFactory();

  public AntiAliasedPaintFactory() {
    super(0);
  }

  @Override
  public Paint invoke() {
    Paint paint = new Paint();
    paint.setAntiAlias(true);

    return paint;
  }

}
