/*
 * Registers a customer WebView opener that needs nothing from the Koin scope. The scope and the
 * parameters are only null-checked.
 */
package app.di.modules;

import app.web.cookie.CustomerWebViewOpener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopTrackerModule extends Lambda<CustomerWebViewOpener> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CustomerWebViewOpener> {
    public static final NoopTrackerModule INSTANCE = new NoopTrackerModule();

    public NoopTrackerModule() {
        super(2);
    }

    @Override
    public final CustomerWebViewOpener invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No lookups happen here, so this definition resolves even when the scope is empty.
        return new CustomerWebViewOpener();
    }
}
