/*
 * Koin singleton factory that creates the customer data live cache. CustomerDataModuleDefinition
 * binds it under the customerDataLiveDataCache qualifier.
 */
package app.customer.di;

import app.cache.LiveValueHolder;

import app.customer.StoredCustomerData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class CustomerDataCacheDefinition extends Lambda implements Function2 {
    public static final CustomerDataCacheDefinition INSTANCE = new CustomerDataCacheDefinition();

    public CustomerDataCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The holder starts with EMPTY, whose Long.MIN_VALUE timestamp sorts before any stored
        // one.
        return new LiveValueHolder<>(StoredCustomerData.EMPTY);
    }
}
