package app.welrario.di;

import app.customer.CustomerRepository2;
import app.login.PostNumberResolver;
import app.welrario.WelrarioStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * PostNumberResolver on the WelrarioStore and the customer repository.
 */
public final class ParcelStoreDefinition extends Lambda<PostNumberResolver> implements Function2<Scope, ParametersHolder, PostNumberResolver> {
    public static final ParcelStoreDefinition INSTANCE = new ParcelStoreDefinition();

    public ParcelStoreDefinition() {
        super(2);
    }

    @Override
    public PostNumberResolver invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PostNumberResolver(WelrarioStore.instance, (CustomerRepository2) scope.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null));
    }
}
