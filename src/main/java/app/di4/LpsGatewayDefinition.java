package app.di4;

import app.pickup.usecase.LpsGateway;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Singleton definition, so every consumer shares one gateway.
 */
public final class LpsGatewayDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, LpsGateway> {
    public static final LpsGatewayDefinition INSTANCE = new LpsGatewayDefinition();

    public LpsGatewayDefinition() {
        super(2);
    }

    @Override
    public final LpsGateway invoke(Scope koinScope, r0.b.c.j.a_2 it) {
        Intrinsics.f(koinScope, "$this$single");
        Intrinsics.f(it, "it");
        // No qualifier and no parameters. The SDK must be declared in another loaded module,
        // because this module adds none.
        return new LpsGateway((LpsConsumerSdkIntegration) koinScope.b(Reflection.a(LpsConsumerSdkIntegration.class), null, null));
    }
}
