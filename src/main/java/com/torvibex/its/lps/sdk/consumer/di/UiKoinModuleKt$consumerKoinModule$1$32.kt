/*
 * Builds ConsumerNotifiedShipmentManualInputViewModel for Koin from four scope lookups: the state
 * manager, the camera service, a named barcode validator and the barcode sanitizer.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input.ConsumerNotifiedShipmentManualInputViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService
import org.koin.core.qualifier.named
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object ConsumerNotifiedShipmentManualInputViewModelDefinition : Lambda<ConsumerNotifiedShipmentManualInputViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerNotifiedShipmentManualInputViewModel> {
    /**
     * The validator lookup matches only a BarCodeValidator registered under that exact name, and
     * an unqualified validator definition will not satisfy it. The sanitizer lookup omits the type
     * argument because Kotlin infers it from the constructor parameter.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerNotifiedShipmentManualInputViewModel = ConsumerNotifiedShipmentManualInputViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        cameraService = scope.get<CameraService>(CameraService::class, null, null),
        // the validator is looked up under a named qualifier
        barCodeValidator = scope.get<BarCodeValidator>(BarCodeValidator::class, named("NotifiedShipmentBarCodeValidator"), null),
        barCodeSanitizer = scope.get(BarCodeSanitizer::class, null, null),
    )
}
