/*
 * Creates ConsumerShipmentDepositedConfirmationViewModel and takes its ConsumerStateManager from
 * the Koin scope by type.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation.ConsumerShipmentDepositedConfirmationViewModel

import org.koin.core.scope.Scope

object ConsumerShipmentDepositedConfirmationViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerShipmentDepositedConfirmationViewModel> {
  /**
   * The lookup has no qualifier, so the scope must hold an unqualified ConsumerStateManager
   * definition; otherwise Koin throws and nothing is constructed.
   */
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerShipmentDepositedConfirmationViewModel =
    ConsumerShipmentDepositedConfirmationViewModel(
      stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
