/*
 * Provides an EmailValidator by constructing EmailValidatorImpl, which needs no dependencies from
 * the scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.EmailValidator
import com.torvibex.its.lps.sdk.consumer.common.EmailValidatorImpl

import org.koin.core.scope.Scope

object EmailValidatorDefinition : Function2<Scope, org.koin.core.parameter.ParametersHolder, EmailValidator> {
  /**
   * The declared return type hides the implementation, so callers see only EmailValidator.
   */
  override fun invoke(scope: Scope, holder: org.koin.core.parameter.ParametersHolder): EmailValidator = EmailValidatorImpl()
}
