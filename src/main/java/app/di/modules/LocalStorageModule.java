/*
 * Registers a separate-WebView opener. It receives the result of LazyFactory.create applied to
 * this Koin scope. The parameters are only null-checked.
 */
package app.di.modules;

import app.info.LazyFactory;
import app.web.cookie.SeparateWebViewOpener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalStorageModule extends Lambda<SeparateWebViewOpener> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SeparateWebViewOpener> {
    public static final LocalStorageModule INSTANCE = new LocalStorageModule();

    public LocalStorageModule() {
        super(2);
    }

    @Override
    public final SeparateWebViewOpener invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The opener gets the factory's result rather than the scope itself.
        return new SeparateWebViewOpener(LazyFactory.create(receiver));
    }
}
