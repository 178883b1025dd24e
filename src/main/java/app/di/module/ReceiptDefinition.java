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
public final class ReceiptDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, ReceiptRepositoryHolder> {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        // Arity 2 matches Function2's two parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ReceiptRepositoryHolder invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new ReceiptRepositoryHolder((ReceiptRepository) receiver.b(Reflection.a(ReceiptRepository.class), null, null));
    }
}
