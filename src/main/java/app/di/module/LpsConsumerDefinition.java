package app.di.module;

import app.welrario.usecase.LpsSdkHolder;
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Wraps LpsConsumerSdkIntegration in an LpsSdkHolder, which the view model takes eighth;
 * LpsDefinition reads the same integration type.
 */
public final class LpsConsumerDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, LpsSdkHolder> {
    public static final LpsConsumerDefinition INSTANCE = new LpsConsumerDefinition();

    public LpsConsumerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LpsSdkHolder invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new LpsSdkHolder((LpsConsumerSdkIntegration) receiver.b(Reflection.a(LpsConsumerSdkIntegration.class), null, null));
    }
}
