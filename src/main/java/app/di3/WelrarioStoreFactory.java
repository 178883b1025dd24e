/*
 * Builds the CallbacksHolder singleton for Definition. It resolves WelrarioModule.Callbacks by
 * type from the calling scope and hands it to the holder's constructor.
 */
package app.di3;

import app.di.providers.CallbacksHolder;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Despite the name, this builds CallbacksHolder. It shares the unqualified
 * WelrarioModule.Callbacks binding with PostNumberProvider.
 */
public final class WelrarioStoreFactory extends Lambda<CallbacksHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CallbacksHolder> {

    public static final WelrarioStoreFactory instance = new WelrarioStoreFactory();

    @Override
    public CallbacksHolder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whichever of CallbacksHolder and PostNumberProvider is created first triggers creation
        // of Callbacks. The other then reuses that same instance.
        return new CallbacksHolder((WelrarioModule.Callbacks) $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
    }

    public WelrarioStoreFactory() {
        super(2);
    }
}
