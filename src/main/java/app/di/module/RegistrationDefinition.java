/*
 * Koin single definition that builds a FetchAuthTokenConfig from the key seed source, the
 * RegistrationProxy and Android Resources, all resolved from the calling scope.
 */
package app.di.module;

import android.content.res.Resources;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.register.usecase.FetchAuthTokenConfig;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class RegistrationDefinition extends Lambda<FetchAuthTokenConfig> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, FetchAuthTokenConfig> {
    public static final RegistrationDefinition INSTANCE = new RegistrationDefinition();

    public RegistrationDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FetchAuthTokenConfig invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The last two constructor arguments are fixed values, not scope lookups, so only the
        // first three can fail to resolve. None of the three is registered in
        // WelrarioModuleDefinition. Resources is the same binding that
        // ResourcesViewModelDefinition and WelrarioStoreDefinition resolve.
        return new FetchAuthTokenConfig((CustomerKeySeedDataSource) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null), (RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, 8);
    }
}
