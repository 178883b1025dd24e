/*
 * Supplies the building blocks for push notifications: a lazily created NotificationManagerCompat
 * that registers the push_messages channel on first access, PendingIntents that open MainActivity
 * on a chosen tab with an optional URL, and a numeric code per message type.
 * PushMessageNotifyCoroutine uses all three, and NotifyAllCoroutine reads the manager. The static
 * activeNotifications map is shared process-wide and records messages by notification id.
 */
package app.push.settings;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.settings.push.PushMessage;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushMessageNotifier {
    public final Context context;
    public final Lazy notificationManager;
    public static final PushMessageNotifier INSTANCE = null;
    /**
     * Keyed by notification id. PushMessageNotifyCoroutine adds each new message here and uses the
     * map's size to decide on a group summary. ConcurrentHashMap lets coroutines on different
     * threads put and read entries without extra locking.
     */
    public static final ConcurrentHashMap<Integer, PushMessage> activeNotifications = new ConcurrentHashMap<>();

    public PushMessageNotifier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Creates the notification manager lazily and registers the push channel on Android O and later
        final class NotificationManagerInitializer extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                Context appContext = PushMessageNotifier.this.context;
                NotificationManagerCompat compat = NotificationManagerCompat.from(appContext);
                PushMessageNotifier notifier = PushMessageNotifier.this;
                Intrinsics.checkNotNullExpressionValue(compat, "");
                Objects.requireNonNull(notifier);
                int sdkInt = Build.VERSION.SDK_INT;
                // Notification channels exist only from API 26, so older devices post without one.
                // The channel is named with the localized app name string.
                if (sdkInt >= 26) {
                    NotificationChannel channel = new NotificationChannel("push_messages",
                            notifier.context.getString(de.torvibex.paket.R.string.app_name), 3);
                    if (sdkInt >= 26) {
                        compat.createNotificationChannel(channel);
                    }
                }
                return compat;
            }

            NotificationManagerInitializer() {
                super(0);
            }
        }
        this.notificationManager = g0.i.e.u.p.G2(new NotificationManagerInitializer());
    }

    /**
     * The request code is Objects.hash(tab, url), so each tab and URL pair gets its own
     * PendingIntent slot. For example, tab 3 with a null url and tab 0 with a tracking URL
     * normally get different codes and do not overwrite each other.
     */
    public final PendingIntent createPendingIntent(int tab, String url) {
        Context context = this.context;
        Intent intent = new Intent(this.context, MainActivity.class);
        intent.putExtra("TabSelected", tab);
        // A null url leaves the extra out entirely, so MainActivity sees only the tab.
        if (url != null) {
            intent.putExtra("extra_trigger_url", url);
        }
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        Unit unit = Unit.INSTANCE;
        // FLAG_ONE_SHOT
        return PendingIntent.getActivity(context, Objects.hash(tab, url), intent, 1073741824 | PendingIntent.FLAG_IMMUTABLE);
    }

    // Only mTAN messages get their own code; shipments, letter announcements and all others use 0
    public final int messageTypeCode(PushMessage pushMessage) {
        // The type string is first matched by String.hashCode, and equals then confirms it; a type
        // whose hash matches but whose text differs ends up with 0. A null type throws here.
        String type = pushMessage.getType();
        int hashCode = type.hashCode();
        int code = 0;
        String expected;
        if (hashCode != -516329062) {
            if (hashCode == 3361812) {
                if (!type.equals("mtan")) {
                    return code;
                }
                return 3;
            }
            if (hashCode != 2107506662) {
                return code;
            }
            expected = "briefankuendigung";
        } else {
            expected = "shipment";
        }
        type.equals(expected);
        return code;
    }
}
