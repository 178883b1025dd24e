/*
 * Koin definition lambda for the details view model: each call resolves fourteen dependencies from
 * the scope and passes them, in constructor order, to a new WelrarioDetailsViewModelImpl.
 * DetailsModuleDefinition registers it as a factory, so this runs on every request while the
 * singleton dependencies are reused.
 */
package app.welrario.details.di;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import app.customercard.CustomerCardRepository;
import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.welrario.details.WelrarioDetailsViewModelImpl;
import app.welrario.state.support.NoOpHolder;
import app.welrario.state.support.TimerFactory;
import app.di.providers.FragmentNavigator;
import app.di.providers.NetworkChecker;
import app.welrario.usecase.CallbacksRegistry;
import app.welrario.usecase.UpdateCustomerCardUseCase;

import de.zaldelor.dhlpaket.welrario.details.usecase.FlacGeneratorUseCase;
import de.zaldelor.dhlpaket.welrario.details.usecase.IsRegisteredLocallyUseCase;
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DetailsViewModelDefinition extends Lambda<WelrarioDetailsViewModelImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioDetailsViewModelImpl> {
    public static final DetailsViewModelDefinition INSTANCE = new DetailsViewModelDefinition();

    public DetailsViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioDetailsViewModelImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        // Null checks only; the definition parameters are never read, so values a caller passes at
        // resolution time do not reach the view model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Arguments go by position, so any reordering of the constructor needs the same reordering
        // here. LiveData is resolved by its raw class with no qualifier, so whichever LiveData
        // definition the scope holds is injected. Any dependency without a definition makes
        // scope.get fail before the constructor runs; of the fourteen, only FlacGeneratorUseCase,
        // IsRegisteredLocallyUseCase, NoOpHolder and TimerFactory are registered by the details
        // module.
        return new WelrarioDetailsViewModelImpl((LiveData) scope.get(Reflection.getOrCreateKotlinClass(LiveData.class), null, null), (MigrationConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class), null, null), (QuavotiaRepository) scope.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null), (CustomerCardRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null), (CustomerKeySeedDataSource) scope.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null), (NetworkChecker) scope.get(Reflection.getOrCreateKotlinClass(NetworkChecker.class), null, null), (UpdateCustomerCardUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateCustomerCardUseCase.class), null, null), (FlacGeneratorUseCase) scope.get(Reflection.getOrCreateKotlinClass(FlacGeneratorUseCase.class), null, null), (IsRegisteredLocallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(IsRegisteredLocallyUseCase.class), null, null), (NoOpHolder) scope.get(Reflection.getOrCreateKotlinClass(NoOpHolder.class), null, null), (CallbacksRegistry) scope.get(Reflection.getOrCreateKotlinClass(CallbacksRegistry.class), null, null), (FragmentNavigator) scope.get(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, null), (TimerFactory) scope.get(Reflection.getOrCreateKotlinClass(TimerFactory.class), null, null), (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
