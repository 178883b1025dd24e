package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment.CloseCompartmentNotifiedShipmentViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object CloseCompartmentNotifiedShipmentViewModelDefinition : Lambda<CloseCompartmentNotifiedShipmentViewModel>(2), Function2<a_2, r0.b.c.j.a_2, CloseCompartmentNotifiedShipmentViewModel> {
    /**
     * Same shape as the other definitions that take only the state manager: one lookup by class,
     * null for the remaining two arguments, then a new view model.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): CloseCompartmentNotifiedShipmentViewModel = CloseCompartmentNotifiedShipmentViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
