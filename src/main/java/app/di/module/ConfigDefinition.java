package app.di.module;

import app.customercard.CustomerCardRepository;
import app.welrario.usecase.DataRepositoryHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces DataRepositoryHolder from the CustomerCardRepository binding; the holder is passed
 * tenth to WelrarioListViewModelImpl, right after UserSettingsProvider.
 */
public final class ConfigDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, DataRepositoryHolder> {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final DataRepositoryHolder invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new DataRepositoryHolder((CustomerCardRepository) receiver.b(Reflection.a(CustomerCardRepository.class), null, null));
    }
}
