/*
 * Handles taps on a WelrarioClassicEpoxyModel's show-more view: it sends a SEE_PACKAGES tracking
 * event, flips parcelsExpanded, and redraws the parcel rows through renderParcels using the
 * parcels layout's Context.
 */
package app.welrario.ui;

import android.content.Context;
import android.view.View;

import app.tracking.StationStatusEvent;

import kotlin.jvm.internal.Intrinsics;

// ParcelsToggleClickListener: toggles parcel list expansion and tracks the interaction.
public final class ParcelsToggleClickListener implements View.OnClickListener {
    public final WelrarioClassicEpoxyModel owner;

    public ParcelsToggleClickListener(WelrarioClassicEpoxyModel welrarioClassicEpoxyModel) {
        this.owner = welrarioClassicEpoxyModel;
    }

    @Override
    public final void onClick(View view) {
        WelrarioClassicEpoxyModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new StationStatusEvent(StationStatusEvent.StationStatusAction.SEE_PACKAGES).send();
        // The flag lives on the model, so the next onBind still sees the expanded state.
        this$0.parcelsExpanded = !this$0.parcelsExpanded;
        Context context = this$0.getParcelsLayout().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parcelsLayout.context");
        this$0.renderParcels(context);
    }
}
