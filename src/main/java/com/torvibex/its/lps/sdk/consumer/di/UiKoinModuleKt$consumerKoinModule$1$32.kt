package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input.ConsumerNotifiedShipmentManualInputViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService
import g0.i.e.u.p
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerNotifiedShipmentManualInputViewModelDefinition : Lambda<ConsumerNotifiedShipmentManualInputViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerNotifiedShipmentManualInputViewModel> {
    /**
     * The validator lookup is the only one in these definitions that passes a qualifier, built
     * from a literal name. Changing that literal changes which registration is asked for. The
     * sanitizer lookup gives no explicit type argument, so it is inferred.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerNotifiedShipmentManualInputViewModel = ConsumerNotifiedShipmentManualInputViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        cameraService = scope.b<CameraService>(CameraService::class, null, null),
        // the validator is looked up under a named qualifier
        barCodeValidator = scope.b<BarCodeValidator>(BarCodeValidator::class, p.e3("NotifiedShipmentBarCodeValidator"), null),
        barCodeSanitizer = scope.b(BarCodeSanitizer::class, null, null),
    )
}
