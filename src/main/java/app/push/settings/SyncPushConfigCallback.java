/*
 * Callback run after a push token lookup that sends the topics currently enabled in the
 * preferences through PushManager.toServerImpl. With a token, the caller's onResult is handed to
 * toServerImpl; without one, the callback logs and reports false to onResult itself.
 */
package app.push.settings;

import android.content.SharedPreferences;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncPushConfigCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    public final Function1<Boolean, Unit> $onResult;
    public final SharedPreferences $preferences;
    public final PushManager $this_syncPushConfig;
    public final CoroutineScope $this_syncToServer;
    public final String $token;

    public SyncPushConfigCallback(PushManager pushManager, CoroutineScope coroutineScope, String token, SharedPreferences sharedPreferences, Function1<? super Boolean, Unit> onResult) {
        super(2);
        this.$this_syncPushConfig = pushManager;
        this.$this_syncToServer = coroutineScope;
        this.$token = token;
        this.$preferences = sharedPreferences;
        this.$onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Boolean hasToken, String token) {
        boolean booleanValue = ((Boolean) hasToken).booleanValue();
        String pushToken = (String) token;
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        if (booleanValue) {
            PushManager pushManager = this.$this_syncPushConfig;
            // Topics are recomputed from the preferences at call time through enabledTopics, so
            // the list is empty when pushParent is off.
            pushManager.toServerImpl(this.$this_syncToServer, pushToken, this.$token, true, pushManager.getPushMapper().enabledTopics(this.$preferences), this.$onResult);
        } else {
            Logger2.error(Logger2.instance, "Can't update push config - no token", null, null, 6);
            // Reports failure right away, so the caller gets a result even though no request was
            // made.
            this.$onResult.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
