/*
 * Handles Firebase Cloud Messaging events for the app. A new token triggers registration through
 * PushTokenRegistrar. Each incoming data message becomes a system notification, but only while
 * push is enabled in DHLApplication. Digiben pushes and incomplete payloads take one branch, which
 * shows a notification carrying a business id only for a logged-in Welrario user with an SMS
 * token. All other pushes open MainActivity with their shipment ids. mTAN and digiben pushes also
 * send a local broadcast after the notification is shown. showNotification builds and posts every
 * notification on the "default" channel.
 */
package de.torvibex.packet.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import core.app.service.push.PushTokenRegistrar;
import core.app.service.push.intent.PushIntents;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.paket.R;

import java.util.Date;
import java.util.Map;

public class FcmListener extends FirebaseMessagingService {
    public static final String TAG = "FcmListener";

    /**
     * Called when a new push token was generated; registers the token again.
     */
    @Override
    public void onNewToken(String token) {
        // The registrar gets no listener, so the outcome of register() is not observed here.
        PushTokenRegistrar registrar = new PushTokenRegistrar(getApplicationContext() /* context */, null /* listener */);
        registrar.register();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Keeps only the low 32 bits of the current milliseconds, so the value can be negative. It
        // serves as both the notification id and the PendingIntent request code, so separate
        // pushes get separate notifications. Two pushes in the same millisecond share an id, and
        // the second replaces the first.
        int notificationId = (int) (new Date().getTime());

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // When the app reports push as disabled, the message is dropped and nothing is shown.
        DHLApplication dhlApplication = DHLApplication.instance;

        if (dhlApplication.isPushEnabled()) {
            Map<String, String> data = message.getData();

            PushIntents.PushType pushType = PushIntents.PushType.fromValue(data.get("type"));

            String title = data.get("mkpTitle");
            String pushText = data.get("mkpText");
            String shipmentIdsStr = data.get("shipmentids");
            String businessId = data.get("businessid");

            // A digiben push always enters this branch, even with shipment ids present, so it
            // never reaches the shipment path below. Any other push missing its title, text or
            // shipment ids ends at the return with nothing shown.
            if (title == null || pushText == null || shipmentIdsStr == null || PushIntents.PushType.digiben.equals(pushType)) {
                // A digiben push is shown only for a logged-in Welrario user with an SMS token
                // and a complete payload. Everything else is dropped silently.
                if(PushIntents.PushType.digiben.equals(pushType) && dhlApplication.isLoggedIn() && dhlApplication.getDhlUser().getHasWelrario() && dhlApplication.hasSmsToken() && title != null && pushText != null && businessId != null) {
                    Intent intent = new Intent(this, MainActivity.class);

                    PushIntents.putBusinessId(intent, businessId);

                    // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
                    // code, so the notification carries this push's extras.
                    PendingIntent pIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

                    showNotification(notificationId, pushText, title, pIntent);

                    // Local broadcast, delivered only within this app's process, so in-app screens
                    // can react to the new push.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_NEW_DIGIBEN_PUSH"));
                }

                return;
            }

            // Example: "A1,B2" gives ["A1", "B2"]. Spaces are not trimmed, so "A1, B2" yields "
            // B2", and trailing empty entries are dropped by split.
            String[] shipmentIds = shipmentIdsStr.split(",");

            Intent intent = new Intent(this, MainActivity.class);

            PushIntents.putShipmentIds(intent, shipmentIds);

            PendingIntent pIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Only an mTAN push for a logged-in Welrario user triggers the broadcast. Every
            // other case still shows the notification.
            if (PushIntents.PushType.mtan.equals(pushType) && dhlApplication.isLoggedIn() && dhlApplication.getDhlUser().getHasWelrario()) {
                showNotification(notificationId, pushText, title, pIntent);

                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_NEW_MTAN_PUSH"));
            } else {
                String shipmentDetail = data.get("shipmentDetail");
                showNotification(notificationId, pushText, title, pIntent);
            }
        }
    }

    private void showNotification(int notificationId, String pushText, String title, PendingIntent pIntent) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap lPicture = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        String lChannelId = "default";

        int color = getResources().getColor(R.color.color_dhl_yellow);

        // Channels exist only from API 26. Creating a channel whose id already exists on each push
        // leaves the user's settings for that channel unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence name = getString(R.string.push_channel_default_name);
            String description = getString(R.string.push_channel_default_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(lChannelId, name, importance);
            channel.setDescription(description);
            channel.setLightColor(color);

            mNotificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder lNotificationBuilder;

        // Below API 26 the channel id is ignored, and the lights and defaults set on the
        // notification below take effect instead. The title is used only as ticker text; no
        // content title is set.
        lNotificationBuilder = new NotificationCompat.Builder(this, lChannelId)
                                              .setSmallIcon(R.drawable.icon_white)
                                              .setAutoCancel(true)
                                              .setContentIntent(pIntent)
                                              .setLargeIcon(lPicture)
                                              .setTicker(title)
                                              .setLights(getResources().getColor(R.color.color_dhl_yellow), 100, 100);


        // BigTextStyle lets a long push text expand beyond a single line.
        Notification notification = lNotificationBuilder
                .setContentText(pushText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushText)).build();

        // Set after build, so these fields override the builder's defaults: all default sound,
        // vibration and lights, plus a yellow LED blinking 100 ms on and 100 ms off.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;

        notification.ledARGB = color;
        notification.ledOnMS = 100;
        notification.ledOffMS = 100;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Called when an upstream message could not be sent.
     *
     * @param p_msgId id of the message that failed to send
     */
    @Override
    public void onSendError(String p_msgId, Exception e)
    {
        String logMsg = "Upstream message send error. Id=" + p_msgId + ", error" + e.getMessage();
    }

    /**
     * Called when an upstream message was sent successfully.
     */
    @Override
    public void onMessageSent(String p_msgId)
    {
        String logMsg = "Upstream message sent. Id=" + p_msgId;
    }

    /**
     * Called when pending downstream messages were deleted.
     */
    @Override
    public void onDeletedMessages()
    {
        // Nothing to do
    }
}
