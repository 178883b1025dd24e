package app.push.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import app.push.settings.PushManager;

import k0.a0.b.k;

import l0.a.e0_2;
import l0.a.t;

/**
 * Groups the manager, preferences, context and dispatcher shared by the push update coroutines and
 * callbacks.
 */
public final class PushDependencies {
    public final Context context;
    public final t dispatcher;
    public final PushManager pushManager;
    public final SharedPreferences prefs;

    public PushDependencies(PushManager pushManager, SharedPreferences prefs, Context context, t dispatcher, int mask) {
        t resolvedDispatcher;
        // bit 8 of the mask selects the default dispatcher
        if ((mask & 8) != 0) {
            resolvedDispatcher = e0_2.b_3;
        } else {
            resolvedDispatcher = dispatcher;
        }
        k.f(pushManager, "pushManager");
        k.f(prefs, "prefs");
        k.f(context, "context");
        k.f(resolvedDispatcher, "dispatcher");
        this.pushManager = pushManager;
        this.prefs = prefs;
        this.context = context;
        this.dispatcher = resolvedDispatcher;
    }
}
