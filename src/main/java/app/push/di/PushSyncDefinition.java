/*
 * Builds a PushStarter from a CoroutineScope taken from the parameter holder, plus values resolved
 * from the scope: the base URL of the unqualified HttpConfig, the push-qualified SharedPreferences
 * and the PushManager. The base URL and the preferences also each go into a PushParentChecker,
 * tagged 0 and 1 respectively.
 */
package app.push.di;

import android.content.SharedPreferences;

import app.di.ApiConfig.HttpConfig;

import app.push.settings.PushManager;
import app.push.settings2.PushStarter;

import app.util.text.TextBuilderKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.PushParentChecker;

public final class PushSyncDefinition extends Lambda<PushStarter> implements Function2<Scope, ParametersHolder, PushStarter> {

    public final static PushSyncDefinition INSTANCE = new PushSyncDefinition();

    public PushSyncDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushStarter invoke(Scope single, ParametersHolder it) {
        String baseUrl;

        // Unlike the other definitions in this package, this one makes no direct null checks. The
        // receiver and parameter names are handed to the helper together with index 0 and the
        // CoroutineScope class, and the result is cast to CoroutineScope.
        CoroutineScope coroutineScope = (CoroutineScope) TextBuilderKt.resolveByIndex(single, "$this$single", it,
                "<name for destructuring parameter 0>", CoroutineScope.class, 0);

        baseUrl = ((HttpConfig) single.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null)).baseUrl;
        SharedPreferences sharedPreferences = (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), PushModule.pushSharedPrefsQualifier, null);

        return new PushStarter(
            sharedPreferences,
            coroutineScope,
            new PushParentChecker(0, baseUrl),
            new PushParentChecker(1, sharedPreferences),
            (PushManager) single.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null)
        );
    }
}
