/*
 * Koin single definition that resolves the ReceiptRepository from the calling scope and returns it
 * inside a new holder. WelrarioModuleDefinition registers it as a root-scope singleton keyed by
 * ReceiptRepositoryHolder.
 */
package app.di.module;

import app.welrario.usecase.ReceiptRepositoryHolder;
import de.zaldelor.dhlpaket.welrario.repository.receipt.ReceiptRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Wraps the ReceiptRepository binding in a ReceiptRepositoryHolder, which
 * CustomerAccountViewModelDefinition passes fifteenth into WelrarioListViewModelImpl.
 */
public final class ReceiptDefinition extends Lambda<ReceiptRepositoryHolder> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ReceiptRepositoryHolder> {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ReceiptRepositoryHolder invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ReceiptRepository is not registered in WelrarioModuleDefinition, so another module in
        // the same container has to bind it. Without it, get throws and the view model factory
        // fails when it resolves this holder.
        return new ReceiptRepositoryHolder((ReceiptRepository) receiver.get(Reflection.getOrCreateKotlinClass(ReceiptRepository.class), null, null));
    }
}
