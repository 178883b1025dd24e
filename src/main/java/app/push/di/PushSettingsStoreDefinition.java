/*
 * Builds PushDependencies from the unqualified PushManager, the push-qualified SharedPreferences
 * and the Android context found in the scope. The last two arguments are the fixed values null and
 * 8, passed unchanged on every call. What they mean is decided inside PushDependencies.
 */
package app.push.di;

import android.content.SharedPreferences;

import app.info.util.LazyFactory;

import app.push.settings.PushManager;
import app.push.settings2.PushDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushSettingsStoreDefinition extends Lambda<PushDependencies> implements Function2<Scope, ParametersHolder, PushDependencies> {

    public final static PushSettingsStoreDefinition INSTANCE = new PushSettingsStoreDefinition();

    public PushSettingsStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushDependencies invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The PushManager lookup runs first. If its own dependencies cannot be resolved, the
        // preferences and the context are never fetched.
        return new PushDependencies(
            (PushManager) single.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null),
            (SharedPreferences) single.get(
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                PushModule.pushSharedPrefsQualifier,
                null
            ),
            LazyFactory.androidContext(single),
            null,
            8
        );
    }
}
