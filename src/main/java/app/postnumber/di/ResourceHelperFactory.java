/*
 * Builds the FinderDialogLayout singleton from the Android Resources found in the Koin scope.
 */
package app.postnumber.di;

import android.content.res.Resources;

import app.finder.FinderDialogLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ResourceHelperFactory extends Lambda implements Function2 {
    /**
     * Stateless instance referenced by ModuleConfig.
     */
    public static final ResourceHelperFactory INSTANCE = new ResourceHelperFactory();

    public ResourceHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resources is resolved by type with no qualifier; without a Resources definition,
        // creating the singleton fails.
        return new FinderDialogLayout((Resources) koinScope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
