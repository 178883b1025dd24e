/*
 * No-argument callback that does nothing and returns Unit; pass the shared INSTANCE wherever an
 * empty Function0 is needed.
 */
package app.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
  public static final EmptyAction INSTANCE;

  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new EmptyAction();
  }

  public EmptyAction() {
    super(0);
  }
}
