/*
 * Function0 whose invoke has no side effect and returns Unit; callers share the single INSTANCE
 * created in the static initializer.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyReloadAction extends Lambda<Unit> implements Function0<Unit> {
  public static final EmptyReloadAction INSTANCE;

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  public EmptyReloadAction() {
    super(0);
  }

  static {
    INSTANCE = new EmptyReloadAction();
  }
}
