/*
 * Koin definition that opens the onboarding SharedPreferences file from the Android context held
 * by the scope. The module registers it as a qualified singleton, so every store built from it
 * shares one preferences object.
 */
package app.onboarding.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.info.util.LazyFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class SharedPreferencesDefinition extends Lambda<SharedPreferences> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, SharedPreferences>{
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public SharedPreferences invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        SharedPreferences sharedPreferences;
        Context context = LazyFactory.requireContext(koinScope);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        sharedPreferences = context.getSharedPreferences("de.zaldelor.dhlpaket.onboarding.preferences", 0);
        return sharedPreferences;

    }
}
