/*
 * Koin single definition behind the WelrarioListUseCase key. The view model definition passes its
 * one instance as the eighteenth constructor argument.
 */
package app.di.module;

import app.customercard.CustomerCardRepository;
import app.welrario.usecase.WelrarioListUseCase;
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces WelrarioListUseCase from CustomerCardRepository, QuavotiaRepository and
 * MigrationConfigRepository, the same three repositories CustomerAccountViewModelDefinition also
 * resolves directly for the view model.
 */
public final class QuavotiaDefinition extends Lambda<WelrarioListUseCase> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioListUseCase> {
    public static final QuavotiaDefinition INSTANCE = new QuavotiaDefinition();

    public QuavotiaDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioListUseCase invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order. QuavotiaRepository and MigrationConfigRepository are
        // singletons in WelrarioModuleDefinition, so this use case holds the same repository
        // instances the view model receives. CustomerCardRepository has no registration there and
        // must be bound by another module, or get throws on the first argument.
        return new WelrarioListUseCase((CustomerCardRepository) receiver.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null), (QuavotiaRepository) receiver.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null), (MigrationConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class), null, null));
    }
}
