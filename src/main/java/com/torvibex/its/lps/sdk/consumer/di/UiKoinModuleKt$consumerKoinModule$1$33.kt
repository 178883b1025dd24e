package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent.ConsumerShipmentLegalConsentViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerShipmentLegalConsentViewModelDefinition : Lambda<ConsumerShipmentLegalConsentViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerShipmentLegalConsentViewModel> {
    /**
     * Depends only on the state manager. Every invocation constructs a separate consent view model
     * from whatever scope supplies for that type.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerShipmentLegalConsentViewModel = ConsumerShipmentLegalConsentViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
