/*
 * Groups the push manager, preferences, context and dispatcher that the push update coroutines and
 * their token callbacks read, all fixed at construction.
 */
package app.push.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import app.push.settings.PushManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PushDependencies {
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    public final PushManager pushManager;
    public final SharedPreferences prefs;

    public PushDependencies(PushManager pushManager, SharedPreferences prefs, Context context, CoroutineDispatcher dispatcher, int mask) {
        CoroutineDispatcher resolvedDispatcher;
        // bit 8 of the mask selects the default dispatcher
        if ((mask & 8) != 0) {
            // For example, mask 8 or 9 ignores the dispatcher argument and stores Dispatchers.IO,
            // while mask 0 stores the argument as given.
            resolvedDispatcher = Dispatchers.getIO();
        } else {
            resolvedDispatcher = dispatcher;
        }
        Intrinsics.checkNotNullParameter(pushManager, "pushManager");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(context, "context");
        // The null check runs on the resolved dispatcher, so a null argument is accepted only when
        // the mask selects IO.
        Intrinsics.checkNotNullParameter(resolvedDispatcher, "dispatcher");
        this.pushManager = pushManager;
        this.prefs = prefs;
        this.context = context;
        this.dispatcher = resolvedDispatcher;
    }
}
