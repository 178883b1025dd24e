/*
 * Koin builder for ShowUsageDialogUseCase, paired with that type as a singleton in
 * RegisterModuleDefinition. It fetches a WelrarioModule.Callbacks and an Android Resources from
 * the scope and passes both to the constructor.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.ui.privacy.usecase.ShowUsageDialogUseCase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;

public final class RegisterRepositoryDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final RegisterRepositoryDefinition instance = new RegisterRepositoryDefinition();

    public RegisterRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Both gets use no qualifier and no parameters, so each matches only a definition keyed by
        // that exact class. Neither class is registered in the registration module, so a missing
        // one makes this call fail when the singleton is first built.
        return new ShowUsageDialogUseCase((WelrarioModule.Callbacks) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null), (Resources) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
