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
public final class QuavotiaDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, WelrarioListUseCase> {
    public static final QuavotiaDefinition INSTANCE = new QuavotiaDefinition();

    public QuavotiaDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioListUseCase invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new WelrarioListUseCase((CustomerCardRepository) receiver.b(Reflection.a(CustomerCardRepository.class), null, null), (QuavotiaRepository) receiver.b(Reflection.a(QuavotiaRepository.class), null, null), (MigrationConfigRepository) receiver.b(Reflection.a(MigrationConfigRepository.class), null, null));
    }
}
