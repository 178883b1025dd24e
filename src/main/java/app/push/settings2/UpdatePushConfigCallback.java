package app.push.settings2;

import android.content.SharedPreferences;

import app.push.settings.FromServerCoroutine;
import app.push.settings.PushManager;

import g0.i.e.u.p;

import k0.a0.b.k;
import k0.a0.b.l;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Receives the token fetch result and, if a token exists, starts FromServerCoroutine on the
 * captured scope.
 */
public final class UpdatePushConfigCallback extends l implements Function2 {
    public final Function0<Unit> onDone;
    public final CoroutineScope scope;
    public final PushDependencies settings;

    public UpdatePushConfigCallback(PushDependencies pushDependencies, CoroutineScope coroutineScope, Function0<Unit> function0) {
        super(2);
        this.settings = pushDependencies;
        this.scope = coroutineScope;
        this.onDone = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        k.f(str, "pushToken");
        // The token string arrives either way, so only the boolean decides whether it is used.
        if (booleanValue) {
            t0.a.a_2.c(t0.a.a_2.a, "Push token available", null, null, 6);
            PushDependencies pushDependencies = this.settings;
            PushManager pushManager = pushDependencies.pushManager;
            CoroutineScope scope = this.scope;
            SharedPreferences prefs = pushDependencies.prefs;
            // onDone is reached only through FromServerCoroutine's ready callback.
            UnitCallbackAdapter ready = new UnitCallbackAdapter(this.onDone);
            Objects.requireNonNull(pushManager);
            k.f(scope, "scope");
            k.f(str, "pushToken");
            k.f(prefs, "prefs");
            k.f(ready, "ready");
            p.E2(scope, null, null, new FromServerCoroutine(pushManager, str, prefs, ready, null), 3, null);
        } else {
            // With no token, onDone is never called.
            t0.a.a_2.b(t0.a.a_2.a, "Can't update push config - no token", null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
