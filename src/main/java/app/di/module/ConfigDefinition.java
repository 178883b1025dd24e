/*
 * Koin single definition that resolves the CustomerCardRepository from the calling scope and wraps
 * it in a new DataRepositoryHolder. WelrarioModuleDefinition registers it as a root-scope
 * singleton keyed by DataRepositoryHolder.
 */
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
public final class ConfigDefinition extends Lambda<DataRepositoryHolder> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, DataRepositoryHolder> {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final DataRepositoryHolder invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no name qualifier and no parameters, so a CustomerCardRepository bound
        // only under a named qualifier is not found, and get throws before any holder exists.
        return new DataRepositoryHolder((CustomerCardRepository) receiver.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null));
    }
}
