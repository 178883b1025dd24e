/*
 * No-op callback that returns Unit on every invoke; the shared instance fits wherever a Function0
 * is required but nothing should happen.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {

  public static final UnitProvider instance = new UnitProvider();

  public UnitProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

}
