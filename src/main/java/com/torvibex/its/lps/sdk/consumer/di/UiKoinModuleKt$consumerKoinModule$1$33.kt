/*
 * Provides the Koin construction function for ConsumerShipmentLegalConsentViewModel, injecting the
 * ConsumerStateManager resolved from the scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent.ConsumerShipmentLegalConsentViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object ConsumerShipmentLegalConsentViewModelDefinition : Lambda<ConsumerShipmentLegalConsentViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerShipmentLegalConsentViewModel> {
    /**
     * The object is internal, so only this module can reference it directly. The state manager is
     * resolved with no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerShipmentLegalConsentViewModel = ConsumerShipmentLegalConsentViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
