/*
 * Assembles ConsumerFirstMileManualInputViewModel from four dependencies that the Koin scope
 * resolves: the state manager, a camera service, a barcode sanitizer and a barcode validator. The
 * validator lookup is the only one with a qualifier, so it selects the BarCodeValidator registered
 * under that name rather than an unqualified one.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input.ConsumerFirstMileManualInputViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService

import org.koin.core.qualifier.named

import org.koin.core.scope.Scope

object ConsumerFirstMileManualInputViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerFirstMileManualInputViewModel> {
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerFirstMileManualInputViewModel {
    // Arguments are evaluated in the order written, so a failed lookup or cast stops the later
    // lookups from running, and no view model is returned.
    return ConsumerFirstMileManualInputViewModel(
      stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
      cameraService = scope.get(CameraService::class, null, null) as CameraService,
      // the validator is looked up by a qualifier built from its definition name
      barCodeValidator = scope.get(BarCodeValidator::class, named("FirstMileBarCodeValidator"), null) as BarCodeValidator,
      barCodeSanitizer = scope.get(BarCodeSanitizer::class, null, null) as BarCodeSanitizer
    )
  }
}
