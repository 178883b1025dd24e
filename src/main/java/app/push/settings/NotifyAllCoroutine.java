/*
 * Coroutine body that posts a prepared batch of notifications, keyed by notification id, through
 * the notifier's lazily created NotificationManagerCompat. PushMessageNotifyCoroutine fills the
 * map and launches this on the main dispatcher. create and invoke each build a fresh instance from
 * the same captured map and notifier, and invokeSuspend runs the whole loop without suspending.
 */
package app.push.settings;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.settings.push.PushMessageNotifications$notify$2$2", f = "PushMessageNotifications.kt", l = {}, m = "invokeSuspend")
public final class NotifyAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // When built by PushMessageNotifyCoroutine this is a LinkedHashMap, so the message
    // notification is posted before its group summary.
    public final Map<Integer, Notification> $map;
    public final PushMessageNotifier $notifier;

    public NotifyAllCoroutine(Map<Integer, Notification> map, PushMessageNotifier pushMessageNotifier, Continuation<? super NotifyAllCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$map = map;
        this.$notifier = pushMessageNotifier;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotifyAllCoroutine(this.$map, this.$notifier, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new NotifyAllCoroutine(this.$map, this.$notifier, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        // Each entry is posted with its key as the notification id, so an id that is already
        // showing gets its notification replaced.
        for (Map.Entry<Integer, Notification> entry : this.$map.entrySet()) {
            int intValue = entry.getKey().intValue();
            Notification value = entry.getValue();
            // The first getValue() runs the lazy initializer, which also registers the push
            // channel on API 26 and above.
            NotificationManagerCompat notificationManagerCompat = (NotificationManagerCompat) this.$notifier.notificationManager.getValue();
            notificationManagerCompat.getClass();
            notificationManagerCompat.notify(intValue, value);
        }
        return Unit.INSTANCE;
    }
}
