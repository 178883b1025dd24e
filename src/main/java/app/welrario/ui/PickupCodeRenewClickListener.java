/*
 * Forwards each click to the owning PickupCodeRenewModel's onRenewClicked, which is read at click
 * time, so a replacement set after binding is honored.
 */
package app.welrario.ui;

import android.view.View;

public final class PickupCodeRenewClickListener implements View.OnClickListener {
    public final PickupCodeRenewModel owner;

    public PickupCodeRenewClickListener(PickupCodeRenewModel pickupCodeRenewModel) {
        this.owner = pickupCodeRenewModel;
    }

    @Override
    public final void onClick(View view) {
        PickupCodeRenewModel pickupCodeRenewModel = this.owner;
        pickupCodeRenewModel.onRenewClicked.invoke();
    }
}
