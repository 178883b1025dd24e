/*
 * Builds the LpsGateway singleton for the dependency container: when Koin resolves the type,
 * invoke asks the given scope for the SDK integration object and wraps it in a new gateway.
 */
package app.di4;

import app.pickup.usecase.LpsGateway;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class LpsGatewayDefinition extends Lambda<LpsGateway> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, LpsGateway> {
    /**
     * Shared, stateless instance that PickupModuleDefinition passes as the factory of the
     * LpsGateway definition.
     */
    public static final LpsGatewayDefinition INSTANCE = new LpsGatewayDefinition();

    public LpsGatewayDefinition() {
        super(2);
    }

    @Override
    public final LpsGateway invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LpsGateway((LpsConsumerSdkIntegration) koinScope.get(Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class), null, null));
    }
}
