/*
 * Produces a BarCodeScannerViewModel with the same five dependencies and the same call pattern as
 * FirstMileScanViewModelDefinition. The validator request is the only one given a second argument,
 * which p.e3 makes from a name.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper
import com.sytara.android.barcode.gallero.common.GalleroResultMapper
import com.sytara.android.barcode.gallero.scanner.BarCodeScannerHolder
import com.sytara.android.barcode.gallero.ui.BarCodeScannerViewModel

import g0.i.e.u.p

import r0.b.c.m.a_2

object NotifiedShipmentScanViewModelDefinition : Function2<a_2, r0.b.c.j.a_2, BarCodeScannerViewModel> {
  /**
   * Arguments are evaluated from top to bottom, so the calls on scope run in this order, and a
   * failing cast throws ClassCastException and stops construction. Changing the name string
   * changes which validator is requested, while everything else stays as in the first-mile
   * scanner.
   */
  override fun invoke(scope: a_2, holder: r0.b.c.j.a_2): BarCodeScannerViewModel = BarCodeScannerViewModel(
    galleroResultMapper = scope.b(GalleroResultMapper::class, null, null) as GalleroResultMapper,
    barCodeScannerHolder = scope.b(BarCodeScannerHolder::class, null, null) as BarCodeScannerHolder,
    barCodeFormatMapper = scope.b(BarCodeFormatMapper::class, null, null) as BarCodeFormatMapper,
    // the validator is looked up by a qualifier built from its definition name
    barCodeValidator = scope.b(BarCodeValidator::class, p.e3("NotifiedShipmentBarCodeValidator"), null) as BarCodeValidator,
    cameraService = scope.b(CameraService::class, null, null) as CameraService
  )
}
