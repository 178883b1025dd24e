package app.flow

import app.lps.firstmile.handler.FirstMileCompartmentDispatcher
import app.lps.firstmile.handler.FirstMileProcessUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Every get() other than the dispatcher infers its type from the constructor parameter. Each of
 * those types must be registered here, or resolution throws.
 */
private val factory = { scope: Scope, _: DefinitionParameters ->
    FirstMileProcessUseCase(
        compartmentDispatcher = scope.get<FirstMileCompartmentDispatcher>(),
        shipmentHandler = scope.get(),
        compartmentSelectedHandler = scope.get(),
        firstMileConfirmedAndTransferringHandler = scope.get(),
        firstMileConfirmationCancelledHandler = scope.get(),
        changeCompartmentWaitingCancelledHandler = scope.get(),
        reduxStoreHandler = scope.get(),
        requestReceiptHandler = scope.get(),
        receiptHookHandler = scope.get()
    )
}
