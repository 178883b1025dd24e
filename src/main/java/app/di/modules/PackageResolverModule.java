/*
 * Registers a Custom Tabs browser opener. It is given a LazyFactory result for this scope and a
 * lookup for an external browser's process name.
 */
package app.di.modules;

import app.info.LazyFactory;
import app.web.cookie.CustomTabsBrowserOpener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageResolverModule
        extends Lambda<CustomTabsBrowserOpener>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CustomTabsBrowserOpener> {
    public static final PackageResolverModule INSTANCE = new PackageResolverModule();

    public PackageResolverModule() {
        super(2);
    }

    @Override
    public final CustomTabsBrowserOpener invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup keeps the scope, so the package query runs only when the opener calls it, not
        // when this definition resolves.
        return new CustomTabsBrowserOpener(LazyFactory.create(receiver), new ExternalPackageLookup(receiver));
    }
}
