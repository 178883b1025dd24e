/*
 * Creates the URL mapping from a local and a remote data source, both resolved from the Koin
 * scope. The parameters holder is only null-checked and is otherwise unused.
 */
package app.di.modules;

import app.urlmapping.interwidget.InterwidgetUrlDataSource;
import app.urlmapping.interwidget.RemoteInterWidgetDataSource;
import app.web.InterWidgetUrlMapping;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ControllerModule extends Lambda<InterWidgetUrlMapping> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, InterWidgetUrlMapping> {
    /**
     * This instance is stateless and can be reused for every resolution.
     */
    public static final ControllerModule INSTANCE = new ControllerModule();

    public ControllerModule() {
        super(2);
    }

    @Override
    public final InterWidgetUrlMapping invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The local source is passed first and the remote source second, matching the
        // constructor's positional order.
        return new InterWidgetUrlMapping((InterwidgetUrlDataSource) receiver.get(Reflection.getOrCreateKotlinClass(InterwidgetUrlDataSource.class), null, null), (RemoteInterWidgetDataSource) receiver.get(Reflection.getOrCreateKotlinClass(RemoteInterWidgetDataSource.class), null, null));
    }
}
