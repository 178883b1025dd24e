/*
 * Fixed Epoxy row that only inflates item_no_parcels_big; onBind is empty because there is no data
 * to fill.
 */
package app.welrario.ui;

import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

public final class NoParcelsBigModel extends ViewEpoxyModel {
    public NoParcelsBigModel() {
        super(R.layout.item_no_parcels_big);
    }

    @Override // app.epoxy.ViewEpoxyModel
    public void onBind() {
    }
}
