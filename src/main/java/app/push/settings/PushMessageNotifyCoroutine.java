/*
 * Coroutine that turns one PushMessage into a posted notification. It registers the message under
 * a random id in PushMessageNotifier.activeNotifications and builds the notification. The tap
 * intent depends on the message type, and a delete intent reports the id to
 * PushMessageDismissedBroadcastReceiver. It may add a group summary, then launches
 * NotifyAllCoroutine on the main dispatcher to post the collected map. L$0 carries the scope from
 * create or invoke into invokeSuspend, where it is needed for that launch.
 */
package app.push.settings;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import de.zaldelor.dhlpaket.settings.push.PushMessage;
import de.zaldelor.dhlpaket.settings.push.PushMessageDismissedBroadcastReceiver;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import androidx.core.app.NotificationCompat;

@DebugMetadata(c = "de.zaldelor.dhlpaket.settings.push.PushMessageNotifications$notify$2", f = "PushMessageNotifications.kt", l = {}, m = "invokeSuspend")
public final class PushMessageNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the receiving CoroutineScope; create and invoke set it, and invokeSuspend reads it
    // back to launch the posting coroutine.
    public Object L$0;
    public final PushMessageNotifier $notifier;
    public final PushMessage $pushMessage;

    public PushMessageNotifyCoroutine(PushMessage pushMessage, PushMessageNotifier pushMessageNotifier, Continuation<? super PushMessageNotifyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$pushMessage = pushMessage;
        this.$notifier = pushMessageNotifier;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PushMessageNotifyCoroutine pushMessageNotifyCoroutine = new PushMessageNotifyCoroutine(this.$pushMessage, this.$notifier, (Continuation) continuation);
        pushMessageNotifyCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) pushMessageNotifyCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        PushMessageNotifyCoroutine pushMessageNotifyCoroutine = new PushMessageNotifyCoroutine(this.$pushMessage, this.$notifier, continuation);
        pushMessageNotifyCoroutine.L$0 = coroutineScope;
        return pushMessageNotifyCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Map<Integer, Notification> notifications = new LinkedHashMap<>();
        // A random int plus 5, which can wrap to a negative value near Integer.MAX_VALUE. The same
        // id serves as the map key, the notification id and the delete-intent request code.
        int id = kotlin.random.Random.Default.nextInt() + 5;
        Integer key = new Integer(id);
        ConcurrentHashMap<Integer, PushMessage> activeNotifications = PushMessageNotifier.activeNotifications;
        // The message is recorded before the count is taken below, so the count already includes
        // it: with one earlier active message, activeCount is 2.
        activeNotifications.put(key, this.$pushMessage);
        Integer notificationKey = new Integer(id);
        PushMessageNotifier notifier = this.$notifier;
        PushMessage pushMessage = this.$pushMessage;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.context, "push_messages");
        builder.setAutoCancel(true);
        builder.setCategory("reminder");
        // This code becomes the tab extra of the tap intent, so mtan messages open tab 3 and every
        // other type opens tab 0.
        int typeCode = notifier.messageTypeCode(pushMessage);
        Intrinsics.checkNotNullParameter(pushMessage, "pushMessage");
        String type = pushMessage.getType();
        String url;
        // A shipment message links to tracking for its first shipment number, but only when the
        // list is non-empty and that first entry is not blank. Letter announcements get a fixed
        // page. Any other type opens the app with no URL.
        if (Intrinsics.areEqual(type, "shipment")) {
            if (!pushMessage.getShipments().isEmpty() && !kotlin.text.StringsKt.isBlank(kotlin.collections.CollectionsKt.first(pushMessage.getShipments()))) {
                url = new StringBuilder("https://www.parcel.example/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=")
                        .append(kotlin.collections.CollectionsKt.first(pushMessage.getShipments())).toString();
            } else {
                url = null;
            }
        } else if (Intrinsics.areEqual(type, "briefankuendigung")) {
            url = "https://www.parcel.example/de/privatkunden/briefankuendigung.html";
        } else {
            url = null;
        }
        builder.setContentIntent(notifier.createPendingIntent(typeCode, url));
        builder.setContentTitle(pushMessage.getTitle());
        // FLAG_CANCEL_CURRENT
        PendingIntent dismissIntent = PendingIntent.getBroadcast(notifier.context, id,
                new Intent(notifier.context, PushMessageDismissedBroadcastReceiver.class).putExtra("message_id", id), 268435456 | PendingIntent.FLAG_IMMUTABLE);
        builder.setDeleteIntent(dismissIntent);
        builder.setGroup("push_messages_group");
        builder.setSmallIcon(de.torvibex.paket.R.drawable.paket_ic_push_icon);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(pushMessage.getText());
        builder.setStyle(style);
        Notification builtNotification = builder.build();
        Intrinsics.checkNotNullExpressionValue(builtNotification, "Builder(context, NOTIFIC\u2026xt))\n            .build()");
        notifications.put(notificationKey, builtNotification);
        PushMessageNotifier summaryNotifier = this.$notifier;
        Collection collection = activeNotifications.keySet();
        Intrinsics.checkNotNullExpressionValue(collection, "activePushMessageNotifications.keys");
        int activeCount = collection.size();
        int summaryTypeCode = this.$notifier.messageTypeCode(this.$pushMessage);
        Objects.requireNonNull(summaryNotifier);
        Notification summaryNotification;
        // A group summary is added once more than one push notification is active
        if (Build.VERSION.SDK_INT >= 24 && activeCount > 1 && summaryTypeCode != 0) {
            NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(summaryNotifier.context, "push_messages");
            summaryBuilder.setAutoCancel(true);
            summaryBuilder.setContentIntent(summaryNotifier.createPendingIntent(summaryTypeCode, null));
            summaryBuilder.setGroup("push_messages_group");
            summaryBuilder.setGroupSummary(true);
            summaryBuilder.setSmallIcon(de.torvibex.paket.R.drawable.paket_ic_push_icon);
            summaryNotification = summaryBuilder.build();
        } else {
            summaryNotification = null;
        }
        if (summaryNotification != null) {
            // The summary id is the type code, so every summary uses id 3 and each new one
            // replaces the previous summary.
            int summaryId = this.$notifier.messageTypeCode(this.$pushMessage) + 0;
            notifications.put(new Integer(summaryId), summaryNotification);
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Posting is handed to NotifyAllCoroutine on Dispatchers.Main within the captured scope,
        // using the map filled above.
        return g0.i.e.u.p.E2(coroutineScope, Dispatchers.getMain(), null, new NotifyAllCoroutine(notifications, this.$notifier, null), 2, null);
    }
}
