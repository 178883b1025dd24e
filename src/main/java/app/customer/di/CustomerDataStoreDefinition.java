/*
 * Koin singleton factory for the persisted customer data store. It builds a StoredDataSource of
 * RawStoredCustomerData from the StoreInterface, JsonConverter and GetUserId bindings, each
 * resolved by type without a qualifier.
 */
package app.customer.di;

import app.cache.StoredDataSource;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class CustomerDataStoreDefinition extends Lambda implements Function2 {
    public static final CustomerDataStoreDefinition INSTANCE = new CustomerDataStoreDefinition();

    public CustomerDataStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // RawStoredCustomerData.class is passed alongside the JsonConverter, so the store works
        // with the raw type, which has a no-argument constructor with defaults.
        // CustomerDataLocalSourceAdapter then converts that type to StoredCustomerData.
        return new StoredDataSource<>("PaketApp", "Stammdaten", (StoreInterface) scope.get(Reflection.getOrCreateKotlinClass(StoreInterface.class), null, null), (JsonConverter) scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null), RawStoredCustomerData.class, (GetUserId) scope.get(Reflection.getOrCreateKotlinClass(GetUserId.class), null, null));
    }
}
