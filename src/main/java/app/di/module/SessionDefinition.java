/*
 * Koin single definition behind the UpdateCustomerCardUseCase key. Its one instance becomes the
 * fourteenth constructor argument of each WelrarioListViewModelImpl.
 */
package app.di.module;

import app.customercard.CustomerCardRepository;
import app.welrario.usecase.UpdateCustomerCardUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces UpdateCustomerCardUseCase from the CustomerCardRepository binding; ConfigDefinition and
 * QuavotiaDefinition take that same repository type, so all three share its provider.
 */
public final class SessionDefinition extends Lambda<UpdateCustomerCardUseCase> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, UpdateCustomerCardUseCase> {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    public SessionDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UpdateCustomerCardUseCase invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up without a name qualifier or parameters.
        // WelrarioModuleDefinition registers no CustomerCardRepository, so another module must
        // bind it; otherwise get throws and the use case is not created.
        return new UpdateCustomerCardUseCase((CustomerCardRepository) receiver.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null));
    }
}
