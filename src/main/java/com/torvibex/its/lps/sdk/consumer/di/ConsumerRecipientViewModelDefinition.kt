package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.common.EmailValidator
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerRecipientViewModel

import r0.b.c.m.a_2

object ConsumerRecipientViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerRecipientViewModel> {
  /**
   * Three lookups, evaluated in the order written. EmailValidator is requested by interface,
   * matching the return type of EmailValidatorDefinition, and every result is cast, so any
   * mismatch throws.
   */
  override fun invoke(scope: a_2, holder: r0.b.c.j.a_2): ConsumerRecipientViewModel =
    ConsumerRecipientViewModel(
      prefs = scope.b(ConsumerSharedPreferences::class, null, null) as ConsumerSharedPreferences,
      emailValidator = scope.b(EmailValidator::class, null, null) as EmailValidator,
      stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
