package app.welrario.ui;

import android.view.View;

import app.tracking.StationStatusEvent;

import kotlin.jvm.internal.Intrinsics;

// NavigateClickListener: tracks the tap and opens the lean welrario flow or the classic details of a welrario.
public final class NavigateClickListener implements View.OnClickListener {
    public final WelrarioClassicEpoxyModel owner;

    public NavigateClickListener(WelrarioClassicEpoxyModel welrarioClassicEpoxyModel) {
        this.owner = welrarioClassicEpoxyModel;
    }

    @Override
    public final void onClick(View view) {
        WelrarioClassicEpoxyModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tracking comes first, then navigation. Lean machines open the lean welrario flow and
        // all others the classic detail page, both with the machine's PodId.
        if (this$0.machine.isLeanWelrario()) {
            new StationStatusEvent(StationStatusEvent.StationStatusAction.OPEN_LPS_APP).send();
            this$0.onLeanWelrarioClick.invoke(this$0.machine.getPodId());
        } else {
            new StationStatusEvent(StationStatusEvent.StationStatusAction.OPEN_CLASSIC_DETAILS).send();
            this$0.onClassicDetailClick.invoke(this$0.machine.getPodId());
        }
    }
}
