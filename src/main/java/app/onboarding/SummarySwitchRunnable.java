/*
 * Runnable form of the switch toggle, so the flip can be posted or scheduled; each run toggles the
 * switch once.
 */
package app.onboarding;

import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

import kotlin.jvm.internal.Intrinsics;

public final class SummarySwitchRunnable implements Runnable {

  public final SummarySwitch summarySwitch;

  public SummarySwitchRunnable(SummarySwitch summarySwitch) {
    this.summarySwitch = summarySwitch;
  }

  @Override
  public final void run() {
    SummarySwitch summarySwitch = this.summarySwitch;
    int i = SummarySwitch.DEFAULT_INT;
    Intrinsics.checkNotNullParameter(summarySwitch, "this$0");
    summarySwitch.toggle();
  }
}
