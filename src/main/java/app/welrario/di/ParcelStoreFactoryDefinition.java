package app.welrario.di;

import app.customer.CustomerRepository2;
import app.login.StoreCustomerHolder;
import app.welrario.WelrarioStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * StoreCustomerHolder on the WelrarioStore and the customer repository.
 */
public final class ParcelStoreFactoryDefinition extends Lambda<StoreCustomerHolder> implements Function2<Scope, ParametersHolder, StoreCustomerHolder> {
    public static final ParcelStoreFactoryDefinition INSTANCE = new ParcelStoreFactoryDefinition();

    public ParcelStoreFactoryDefinition() {
        super(2);
    }

    @Override
    public StoreCustomerHolder invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StoreCustomerHolder(WelrarioStore.instance, (CustomerRepository2) scope.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null));
    }
}
