package app.push.settings2;

import android.content.SharedPreferences;

import app.welrario.WelrarioStore;
import app.push.settings.PushManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Syncs push settings to the server with the current post number once a token is available.
 */
public final class PostNumberUpdateCallback extends Lambda implements Function2 {
    public final Function1<Boolean, Unit> callback;
    public final CoroutineScope scope;
    public final PushDependencies settings;

    public PostNumberUpdateCallback(PushDependencies pushDependencies, CoroutineScope coroutineScope, Function1<? super Boolean, Unit> function1) {
        super(2);
        this.settings = pushDependencies;
        this.scope = coroutineScope;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "pushToken");
        if (booleanValue) {
            PushManager pushManager = this.settings.pushManager;
            CoroutineScope coroutineScope = this.scope;
            SharedPreferences sharedPreferences = this.settings.prefs;
            WelrarioStore welrarioStore = WelrarioStore.instance;
            // The post number is read from WelrarioStore when the token arrives, not when the
            // update started.
            pushManager.syncToServer(coroutineScope, str, sharedPreferences, welrarioStore.getState().getCustomerData().getPostNumber(), this.callback);
        } else {
            // With no token, the callback is invoked with false in the caller's scope, so a caller
            // waiting for its boolean gets an answer.
            app.log.Logger2.error(app.log.Logger2.instance, "Can't update push config - no token", null, null, 6);
            g0.i.e.u.p.E2(this.scope, null, null, (s, c) -> this.callback.invoke(Boolean.FALSE), 3, null);
        }
        return Unit.INSTANCE;
    }
}
