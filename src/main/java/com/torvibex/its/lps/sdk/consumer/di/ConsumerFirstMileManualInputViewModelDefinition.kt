package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input.ConsumerFirstMileManualInputViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService

import g0.i.e.u.p

import r0.b.c.m.a_2

object ConsumerFirstMileManualInputViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerFirstMileManualInputViewModel> {
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerFirstMileManualInputViewModel {
    // Arguments are evaluated in the order written, so a failed lookup or cast stops before later
    // lookups run. The qualifier string is the same one FirstMileScanViewModelDefinition uses, so
    // renaming only one makes the two lookups differ.
    return ConsumerFirstMileManualInputViewModel(
      stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager,
      cameraService = scope.b(CameraService::class, null, null) as CameraService,
      // the validator is looked up by a qualifier built from its definition name
      barcodeValidator = scope.b(BarCodeValidator::class, p.e3("FirstMileBarCodeValidator"), null) as BarCodeValidator,
      barCodeSanitizer = scope.b(BarCodeSanitizer::class, null, null) as BarCodeSanitizer
    )
  }
}
