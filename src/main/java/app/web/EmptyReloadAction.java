package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op reload action. Invoking it changes nothing and returns Unit.
 */
public final class EmptyReloadAction extends Lambda implements Function0 {
  public static final EmptyReloadAction INSTANCE;

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public EmptyReloadAction() {
    super(0);
  }

  static {
    INSTANCE = new EmptyReloadAction();
  }
}
