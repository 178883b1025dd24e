/*
 * Koin viewModel definition that builds a ResourceServiceStatusViewModel from the Resources
 * binding. It is registered with factory kind, so every request runs invoke and yields a new view
 * model.
 */
package app.di.module;

import android.content.res.Resources;

import app.networkstate.ResourceServiceStatusViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Stateless factory shared through INSTANCE; builds ResourceServiceStatusViewModel from the
 * Resources binding, which RegistrationDefinition and WelrarioStoreDefinition also take.
 */
public final class ResourcesViewModelDefinition extends Lambda<ResourceServiceStatusViewModel> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ResourceServiceStatusViewModel> {
    public static final ResourcesViewModelDefinition INSTANCE = new ResourcesViewModelDefinition();

    public ResourcesViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ResourceServiceStatusViewModel invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The registration key is ServiceStatusViewModel with no secondary types, so callers must
        // ask for ServiceStatusViewModel. A request for ResourceServiceStatusViewModel itself
        // finds no binding.
        return new ResourceServiceStatusViewModel((Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
