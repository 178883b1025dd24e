/*
 * Builds PushSettingsViewModelImpl from five unqualified lookups in the view-model scope: the
 * settings repository, the login check, PushDependencies, the support use case and the
 * connectivity checker. Nothing is read from the parameter holder, so callers need not pass any.
 * Each lookup is keyed by the exact class given, so the repository comes from whatever definition
 * is bound to the PushSettingsRepository interface, not to an implementation class.
 */
package app.push.di;

import app.push.settings.PushSettingsViewModelImpl;

import app.push.settings2.PushDependencies;

import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase;
import de.zaldelor.dhlpaket.settings.push.PushSettingsRepository;
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase;

import app.main.usecase.ConnectivityChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushSettingsViewModelDefinition extends Lambda<PushSettingsViewModelImpl> implements Function2<Scope, ParametersHolder, PushSettingsViewModelImpl> {

    public final static PushSettingsViewModelDefinition INSTANCE = new PushSettingsViewModelDefinition();

    public PushSettingsViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushSettingsViewModelImpl invoke(Scope viewModel, ParametersHolder it) {
        // The receiver is named viewModel rather than single, so a null scope is reported under
        // that name.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookups run in argument order. The first missing definition throws, and the later
        // ones are skipped.
        return new PushSettingsViewModelImpl(
            (PushSettingsRepository) viewModel.get(
                Reflection.getOrCreateKotlinClass(PushSettingsRepository.class),
                null,
                null
            ),
            (IsLoggedInUseCase) viewModel.get(
                Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class),
                null,
                null
            ),
            (PushDependencies) viewModel.get(
                Reflection.getOrCreateKotlinClass(PushDependencies.class),
                null,
                null
            ),
            (BriefaviseSupportUseCase) viewModel.get(
                Reflection.getOrCreateKotlinClass(BriefaviseSupportUseCase.class),
                null,
                null
            ),
            (ConnectivityChecker) viewModel.get(
                Reflection.getOrCreateKotlinClass(ConnectivityChecker.class),
                null,
                null
            )
        );
    }
}
