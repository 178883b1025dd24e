/*
 * Defines how Koin creates CloseCompartmentNotifiedShipmentViewModel, passing it the
 * ConsumerStateManager that the resolving scope supplies.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment.CloseCompartmentNotifiedShipmentViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object CloseCompartmentNotifiedShipmentViewModelDefinition : Lambda<CloseCompartmentNotifiedShipmentViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, CloseCompartmentNotifiedShipmentViewModel> {
    /**
     * Every invoke creates a new view model instance, and each instance is wired to whatever
     * object the scope returns for ConsumerStateManager.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): CloseCompartmentNotifiedShipmentViewModel = CloseCompartmentNotifiedShipmentViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
