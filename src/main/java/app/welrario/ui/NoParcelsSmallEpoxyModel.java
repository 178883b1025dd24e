package app.welrario.ui;

import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

// NoParcelsSmallEpoxyModel renders the small “no parcels” empty-state item.
public final class NoParcelsSmallEpoxyModel extends ViewEpoxyModel {
    public NoParcelsSmallEpoxyModel() {
        super(R.layout.item_no_parcels_small);
    }

    /**
     * Nothing to bind: the layout alone holds this item's content.
     */
    @Override
    public void onBind() {
    }
}
