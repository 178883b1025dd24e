/*
 * Koin single definition that wraps the LpsConsumerSdkIntegration binding in a new LpsSdkHolder,
 * which the view model definition passes as its eighth constructor argument.
 */
package app.di.module;

import app.welrario.usecase.LpsSdkHolder;
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class LpsConsumerDefinition extends Lambda<LpsSdkHolder> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, LpsSdkHolder> {
    public static final LpsConsumerDefinition INSTANCE = new LpsConsumerDefinition();

    public LpsConsumerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LpsSdkHolder invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The integration is not registered in WelrarioModuleDefinition, so it must come from
        // another module in the container. LpsDefinition resolves the same key for
        // LaunchLastMileUseCase.
        return new LpsSdkHolder((LpsConsumerSdkIntegration) receiver.get(Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class), null, null));
    }
}
