/*
 * Callback run after a push token lookup. When a token is available, it subscribes to every known
 * topic, whatever the stored switches say, and then turns all push flags on in the preferences.
 * Without a token it only logs. The PushManager, scope, token and preferences it uses are captured
 * by the constructor.
 */
package app.push.settings;

import android.content.SharedPreferences;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SubscribePushTopicsCallback extends Lambda implements Function2 {
    public final SharedPreferences $preferences;
    public final PushManager $this_subscribePushTopics;
    public final CoroutineScope $this_subscribeToTopics;
    public final String $token;

    public SubscribePushTopicsCallback(PushManager pushManager, CoroutineScope coroutineScope, String token, SharedPreferences sharedPreferences) {
        super(2);
        this.$this_subscribePushTopics = pushManager;
        this.$this_subscribeToTopics = coroutineScope;
        this.$token = token;
        this.$preferences = sharedPreferences;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object hasToken, Object token) {
        boolean booleanValue = ((Boolean) hasToken).booleanValue();
        String pushToken = (String) token;
        // This check runs before the branch, so a null pushToken throws even when hasToken is
        // false.
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        if (booleanValue) {
            PushManager pushManager = this.$this_subscribePushTopics;
            CoroutineScope coroutineScope = this.$this_subscribeToTopics;
            String currentToken = this.$token;
            PushTopics pushTopics = pushManager.getPushMapper();
            // Subscribe to every topic and mark all push flags as enabled
            pushManager.toServerImpl(coroutineScope, pushToken, currentToken, true, kotlin.collections.CollectionsKt.listOf(new String[]{pushTopics.pushClusterTopic, pushTopics.parcelAnnounceTopic, pushTopics.parcelArrivalTopic, pushTopics.parcelDeliveredTopic, pushTopics.letterAnnounceTopic, pushTopics.allTopic}), NoOpBooleanCallback.INSTANCE);
            this.$this_subscribePushTopics.setPushFlags(this.$preferences, true);
        } else {
            Logger2.error(Logger2.instance, "Can't update push config - no token", null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
