/*
 * Two-argument callback run once a push token lookup finishes. With a token it forwards to
 * PushManager.syncToServer, using the scope, preferences and token captured at construction;
 * without one it only logs an error. The Boolean outcome of that sync goes to EmptyBooleanCallback
 * and is dropped.
 */
package app.push.settings;

import android.content.SharedPreferences;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EnablePushConfigCallback extends Lambda implements Function2 {
    public final SharedPreferences $preferences;
    public final PushManager $this_enablePushConfig;
    public final CoroutineScope $this_launch;
    public final String $token;

    public EnablePushConfigCallback(PushManager pushManager, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, String token) {
        super(2);
        this.$this_enablePushConfig = pushManager;
        this.$this_launch = coroutineScope;
        this.$preferences = sharedPreferences;
        this.$token = token;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object hasToken, Object token) {
        boolean booleanValue = ((Boolean) hasToken).booleanValue();
        String pushToken = (String) token;
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        // checkNotNullParameter runs before this branch, so a null pushToken throws even when
        // hasToken is false.
        if (booleanValue) {
            this.$this_enablePushConfig.syncToServer(this.$this_launch, pushToken, this.$preferences, this.$token, EmptyBooleanCallback.INSTANCE);
        } else {
            Logger2.error(Logger2.instance, "Can't update push config - no token", null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
