/*
 * Builds the PushSettingsScreen singleton that PushModuleDefinition registers, passing it the
 * Resources obtained from p.E(scope).
 */
package app.push.di;

import android.content.res.Resources;

import app.push.settings.PushSettingsScreen;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ResourceProviderFactory extends Lambda implements Function2 {
    public static final ResourceProviderFactory instance = new ResourceProviderFactory();

    public ResourceProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Only the scope is used. The ParametersHolder is null-checked but otherwise ignored, so
        // parameters passed at lookup have no effect on the screen.
        Resources resources = p.E(scope).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "androidContext().resources");
        return new PushSettingsScreen(resources);
    }
}
