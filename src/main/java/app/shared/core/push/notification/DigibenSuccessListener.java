package app.shared.core.push.notification;

import android.content.Intent;

import com.android.volley.Response;

import de.torvibex.packet.DHLApplication;

import de.torvibex.packet.premiumarea.PickUpMessageDetailActivity;
import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;

/**
 * Opens the loaded pickup message.
 */
public class DigibenSuccessListener implements Response.Listener<PickUpMessageDetail> {
    public final PushNotificationHandler handler;
    public final String digibenId;

    public DigibenSuccessListener(PushNotificationHandler handler, String digibenId) {
        this.handler = handler;
        this.digibenId = digibenId;
    }

    @Override
    public void onResponse(PickUpMessageDetail detail) {
        DHLApplication.instance.getPickUps().storePickUpDetail(detail);
        DHLApplication.instance.getPickUps().selectPickUpMessage(detail);
        handler.activity.startActivity(new Intent(handler.activity, PickUpMessageDetailActivity.class));
    }
}
