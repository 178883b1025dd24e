/*
 * Creates an AuthTokenViewModel from three unqualified scope lookups: LiveData, PostNumberProvider
 * and FetchAuthTokenConfig. invoke casts and null-checks its arguments, then resolves the
 * dependencies left to right.
 */
package app.di.welrario;

import app.di.providers.PostNumberProvider;

import app.register.authtoken.AuthTokenViewModel;
import app.register.usecase.FetchAuthTokenConfig;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StatusViewModelDefinition extends Lambda implements Function2 {
    /**
     * No fields, so one shared instance handles all calls.
     */
    public static final StatusViewModelDefinition INSTANCE = new StatusViewModelDefinition();

    public StatusViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The LiveData lookup is keyed by the raw LiveData class, so its element type plays no
        // part in matching a binding. The first missing binding stops the remaining lookups.
        return new AuthTokenViewModel((LiveData) receiver.get(Reflection.getOrCreateKotlinClass(LiveData.class), null, null), (PostNumberProvider) receiver.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (FetchAuthTokenConfig) receiver.get(Reflection.getOrCreateKotlinClass(FetchAuthTokenConfig.class), null, null));
    }
}
