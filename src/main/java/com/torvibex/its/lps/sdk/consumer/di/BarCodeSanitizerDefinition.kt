/*
 * Supplies a new BarCodeSanitizer, built with no arguments, on every call; nothing is taken from
 * the scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer

import org.koin.core.scope.Scope

object BarCodeSanitizerDefinition : Function2<Scope, org.koin.core.parameter.ParametersHolder, BarCodeSanitizer> {
  override fun invoke(scope: Scope, holder: org.koin.core.parameter.ParametersHolder): BarCodeSanitizer = BarCodeSanitizer()
}
