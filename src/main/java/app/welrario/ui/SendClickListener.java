/*
 * Forwards each click on the send card to the owning SendPickupButtonsModel's onSendClicked
 * callback; the clicked view is ignored.
 */
package app.welrario.ui;

import android.view.View;

public final class SendClickListener implements View.OnClickListener {
    public final SendPickupButtonsModel owner;

    public SendClickListener(SendPickupButtonsModel sendPickupButtonsModel) {
        this.owner = sendPickupButtonsModel;
    }

    @Override
    public final void onClick(View view) {
        SendPickupButtonsModel sendPickupButtonsModel = this.owner;
        sendPickupButtonsModel.onSendClicked.invoke();
    }
}
