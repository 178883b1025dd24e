/*
 * Forwards each click on the pickup card to the owning model's onPickupClicked callback; the
 * clicked view itself is not used.
 */
package app.welrario.ui;

import android.view.View;

public final class PickupClickListener implements View.OnClickListener {
    public final SendPickupButtonsModel owner;

    public PickupClickListener(SendPickupButtonsModel sendPickupButtonsModel) {
        this.owner = sendPickupButtonsModel;
    }

    @Override
    public final void onClick(View view) {
        SendPickupButtonsModel sendPickupButtonsModel = this.owner;
        sendPickupButtonsModel.onPickupClicked.invoke();
    }
}
