/*
 * When invoked, runs the navigate-to-finder callback registered on the WelrarioModule singleton.
 * The callbacks are read at call time, so the ones in place at that moment are used.
 */
package app.consumer.sdk;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends Lambda<Unit> implements Function0<Unit> {
  public static final ResetStateAction INSTANCE = new ResetStateAction();

  public ResetStateAction() {
    super(0);
  }

  @Override
  public Unit invoke() {
    WelrarioModule.INSTANCE.getCallbacks().getNavigateToFinder().invoke();
    return Unit.INSTANCE;
  }
}
