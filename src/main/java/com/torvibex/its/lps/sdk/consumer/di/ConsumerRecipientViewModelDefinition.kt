/*
 * Wires ConsumerRecipientViewModel with three values from the Koin scope:
 * ConsumerSharedPreferences, an EmailValidator and ConsumerStateManager, each resolved by type
 * without a qualifier.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.common.EmailValidator
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerRecipientViewModel

import org.koin.core.scope.Scope

object ConsumerRecipientViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerRecipientViewModel> {
  /**
   * Lookups run in the written order, starting with the preferences, and any missing type makes
   * Koin throw before the view model is built.
   */
  override fun invoke(scope: Scope, holder: org.koin.core.parameter.ParametersHolder): ConsumerRecipientViewModel =
    ConsumerRecipientViewModel(
      sharedPreferences = scope.get(ConsumerSharedPreferences::class, null, null) as ConsumerSharedPreferences,
      emailValidator = scope.get(EmailValidator::class, null, null) as EmailValidator,
      stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
