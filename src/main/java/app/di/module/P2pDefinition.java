/*
 * Koin single definition that wraps the customer key seed source in a new CustomerKeyLookup, which
 * is passed twentieth to WelrarioListViewModelImpl.
 */
package app.di.module;

import app.welrario.usecase.CustomerKeyLookup;
import app.welrario.keyseed.CustomerKeySeedDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class P2pDefinition extends Lambda<CustomerKeyLookup> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, CustomerKeyLookup> {
    public static final P2pDefinition INSTANCE = new P2pDefinition();

    public P2pDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CustomerKeyLookup invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CustomerKeySeedDataSource is also taken by CryptoServiceDefinition, CustomerDefinition
        // and RegistrationDefinition. This module does not register it, so all four fail together
        // if the container lacks it.
        return new CustomerKeyLookup((CustomerKeySeedDataSource) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null));
    }
}
