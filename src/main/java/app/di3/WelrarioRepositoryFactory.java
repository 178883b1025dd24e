/*
 * Builds the PostNumberProvider singleton for Definition. It looks up WelrarioModule.Callbacks
 * with no qualifier or parameters and passes the result to the constructor.
 */
package app.di3;

import app.di.providers.PostNumberProvider;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite the name, this builds PostNumberProvider from the unqualified
 * WelrarioModule.Callbacks binding. CallbacksHolder resolves that same binding.
 */
public final class WelrarioRepositoryFactory extends Lambda<PostNumberProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PostNumberProvider> {

    public static final WelrarioRepositoryFactory instance = new WelrarioRepositoryFactory();

    @Override
    public PostNumberProvider invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup runs before the constructor, so a failure while creating Callbacks surfaces
        // from this call. The cast holds because Callbacks is registered with that primary type.
        return new PostNumberProvider((WelrarioModule.Callbacks) $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
    }

    public WelrarioRepositoryFactory() {
        super(2);
    }
}
