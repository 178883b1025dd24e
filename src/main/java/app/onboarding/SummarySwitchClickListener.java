/*
 * Click handler that flips a SummarySwitch by calling its toggle method, so a tap on the view it
 * is set on changes the switch.
 */
package app.onboarding;

import android.view.View;

import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

import kotlin.jvm.internal.Intrinsics;

public final class SummarySwitchClickListener implements View.OnClickListener {

  public final SummarySwitch summarySwitch;

  public SummarySwitchClickListener(SummarySwitch summarySwitch) {
    this.summarySwitch = summarySwitch;
  }

  @Override
  public final void onClick(View v) {
    SummarySwitch summarySwitch = this.summarySwitch;
    int i = SummarySwitch.DEFAULT_INT;
    Intrinsics.checkNotNullParameter(summarySwitch, "this$0");
    summarySwitch.toggle();
  }
}
