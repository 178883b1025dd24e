/*
 * Builds ConsumerDepositShipmentViewModel by asking the Koin scope for ConsumerStateManager and
 * passing it as stateManager.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment.ConsumerDepositShipmentViewModel

import org.koin.core.scope.Scope

/**
 * Internal visibility limits use of this definition to its own module.
 */
internal object ConsumerDepositShipmentViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerDepositShipmentViewModel> {
  /**
   * Each call constructs a new view model, so any reuse must come from whatever calls this
   * function.
   */
  override fun invoke(scope: Scope, holder: org.koin.core.parameter.ParametersHolder): ConsumerDepositShipmentViewModel =
    ConsumerDepositShipmentViewModel(
      stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
