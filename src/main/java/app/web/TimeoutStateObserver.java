/*
 * Observes TimeoutState changes and mirrors them onto a TimeoutView that is fetched fresh from
 * viewGetter on each change.
 */
package app.web;

import androidx.lifecycle.Observer;

import app.web.timeout.TimeoutState;

import de.zaldelor.dhlpaket.base.web.TimeoutView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer to adapt TimeoutState to the view
 */
public final class TimeoutStateObserver implements Observer {
  public final Function0<TimeoutView> viewGetter;
  public final Function0<Unit> reloadAction;

  public TimeoutStateObserver(Function0<TimeoutView> viewGetter, Function0<Unit> reloadAction) {
    Intrinsics.checkNotNullParameter(viewGetter, "viewGetter");
    Intrinsics.checkNotNullParameter(reloadAction, "reloadAction");
    this.viewGetter = viewGetter;
    this.reloadAction = reloadAction;
  }

  @Override
  public void onChanged(Object data) {
    TimeoutState state = (TimeoutState)data;
    Intrinsics.checkNotNullParameter(state, "state");
    // Idle makes the view VISIBLE (0) and wires its retry listener to reloadAction, so a retry
    // click runs that action.
    if (state instanceof TimeoutState.IdleState) {
      TimeoutView view = this.viewGetter.invoke();
      view.setVisibility(0);
      view.setOnRetryClickListener(this.reloadAction);
    } else if (state instanceof TimeoutState.RunningState) {
      this.viewGetter.invoke().setVisibility(8);
    }
  }
}
