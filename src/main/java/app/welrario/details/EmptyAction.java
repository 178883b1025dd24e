/*
 * Provides one shared no-argument function that does nothing and returns Unit, for use wherever a
 * Function0 callback is required.
 */
package app.welrario.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE;

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

  static {
    EmptyAction emptyAction = new EmptyAction();
    INSTANCE = emptyAction;
  }

  public EmptyAction() {
    super(0);
  }
}
