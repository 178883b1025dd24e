/*
 * Receives the outcome of the token fetch that UpdatePushConfigCoroutine starts, as a success flag
 * and a token string. On success it logs, then passes p.E2 the scope and a lambda that runs
 * FromServerCoroutine with the manager, token, preferences and wrapped onDone. On failure it only
 * logs an error, so onDone is not invoked from here.
 */
package app.push.settings2;

import android.content.SharedPreferences;

import app.push.settings.FromServerCoroutine;
import app.push.settings.PushManager;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdatePushConfigCallback extends Lambda implements Function2 {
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
        // The token is null-checked before the flag is read, so a caller must pass a non-null
        // string even when reporting failure.
        Intrinsics.checkNotNullParameter(str, "pushToken");
        if (booleanValue) {
            app.log.Logger2.info(app.log.Logger2.instance, "Push token available", null, null, 6);
            PushDependencies pushDependencies = this.settings;
            PushManager pushManager = pushDependencies.pushManager;
            CoroutineScope scope = this.scope;
            SharedPreferences prefs = pushDependencies.prefs;
            UnitCallbackAdapter ready = new UnitCallbackAdapter(this.onDone);
            // A null manager or null preferences object fails in these checks, before anything is
            // passed to p.E2.
            Objects.requireNonNull(pushManager);
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(str, "pushToken");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            Intrinsics.checkNotNullParameter(ready, "ready");
            p.E2(scope, null, null, (s, c) -> new FromServerCoroutine(pushManager, str, prefs, ready).run(c), 3, null);
        } else {
            app.log.Logger2.error(app.log.Logger2.instance, "Can't update push config - no token", null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
