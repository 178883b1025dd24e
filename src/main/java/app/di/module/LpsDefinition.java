/*
 * Koin single definition behind the LaunchLastMileUseCase key. The one use case it creates is the
 * seventh constructor argument of every WelrarioListViewModelImpl built by the view model factory.
 */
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
public final class LpsDefinition extends Lambda<LaunchLastMileUseCase> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, LaunchLastMileUseCase> {
    public static final LpsDefinition INSTANCE = new LpsDefinition();

    public LpsDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LaunchLastMileUseCase invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: first the SDK integration, then QuavotiaRepository,
        // which WelrarioModuleDefinition binds through QuavotiaRepositoryFactory. If the first
        // lookup fails, the second is never attempted.
        return new LaunchLastMileUseCase((LpsConsumerSdkIntegration) receiver.get(Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class), null, null), (QuavotiaRepository) receiver.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null));
    }
}
