/*
 * Forwards a tap to the owning WelrarioClassicEpoxyModel's onFinderDetailClick, passing the
 * machine's PodId; the model's onBind attaches it to the map icon touch area, separately from the
 * card-wide NavigateClickListener.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// DetailClickListener: triggers the finder detail navigation for a welrario POD.
public final class DetailClickListener implements View.OnClickListener {
    public final WelrarioClassicEpoxyModel owner;

    public DetailClickListener(WelrarioClassicEpoxyModel welrarioClassicEpoxyModel) {
        this.owner = welrarioClassicEpoxyModel;
    }

    @Override
    public final void onClick(View view) {
        WelrarioClassicEpoxyModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onFinderDetailClick.invoke(this$0.machine.getPodId());
    }
}
