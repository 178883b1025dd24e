/*
 * Builds a FirstMileProcessUseCase for Koin by pulling each of its step handlers out of the given
 * scope.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileCompartmentDispatcher
import app.lps.firstmile.handler.FirstMileProcessUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first handler is requested explicitly as FirstMileCompartmentDispatcher; the other eight
 * resolve from the constructor's declared parameter types, so each must be registered in the scope
 * or resolution fails. Definition parameters are ignored.
 */
internal val consumerFeaturesFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileProcessUseCase(
        firstMileStartedHandler = scope.get<FirstMileCompartmentDispatcher>(),
        shipmentIdentifierEnteredAndLoadingFreeCompartmentsHandler = scope.get(),
        compartmentSelectedAndCompartmentOpeningHandler = scope.get(),
        firstMileConfirmedAndTransferringConfirmationHandler = scope.get(),
        firstMileConfirmationCancelledAndWaitingForCompartmentClosedHandler = scope.get(),
        changeCompartmentWaitingForDeliverCancelledHandler = scope.get(),
        firstMilePrepareForThankYouHandler = scope.get(),
        firstMileRequestReceiptHandler = scope.get(),
        firstMileConfirmedAndTransferringConfirmationDoneHandler = scope.get()
    )
}
