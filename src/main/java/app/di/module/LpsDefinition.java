package app.di.module;

import app.welrario.usecase.LaunchLastMileUseCase;
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds LaunchLastMileUseCase from LpsConsumerSdkIntegration and QuavotiaRepository.
 * LpsConsumerDefinition wraps that same integration type, so both depend on one provider of it.
 */
public final class LpsDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, LaunchLastMileUseCase> {
    public static final LpsDefinition INSTANCE = new LpsDefinition();

    public LpsDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LaunchLastMileUseCase invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new LaunchLastMileUseCase((LpsConsumerSdkIntegration) receiver.b(Reflection.a(LpsConsumerSdkIntegration.class), null, null), (QuavotiaRepository) receiver.b(Reflection.a(QuavotiaRepository.class), null, null));
    }
}
