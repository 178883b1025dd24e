/*
 * Adapts a two-argument Kotlin function to CompoundButton's checked-change callback, handing it
 * the button and its new checked state unchanged on every change.
 */
package app.onboarding;

import android.widget.CompoundButton;

import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

  public final Function2 listener;

  public CheckedChangeForwarder(Function2 listener) {
    this.listener = listener;
  }

  @Override
  public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
    Function2 listener = this.listener;
    int i = SummarySwitch.DEFAULT_INT;
    Intrinsics.checkNotNullParameter(listener, "$listener");
    Intrinsics.checkNotNullExpressionValue(view, "view");
    // Android reports the state after the change, so switching from off to on passes true.
    listener.invoke(view, isChecked);
  }

}
