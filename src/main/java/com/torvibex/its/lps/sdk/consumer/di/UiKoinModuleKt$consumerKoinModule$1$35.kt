/*
 * Creates ConsumerCameraPermissionCheckViewModel for Koin from the scope's ConsumerStateManager
 * and CameraService.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckViewModel
import com.sytara.android.barcode.core.CameraService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object ConsumerCameraPermissionCheckViewModelDefinition : Lambda<ConsumerCameraPermissionCheckViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerCameraPermissionCheckViewModel> {
    /**
     * The CameraService is the same type the notified-shipment manual input definition resolves,
     * so both view models receive whatever object the scope's CameraService definition yields. A
     * missing definition throws.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerCameraPermissionCheckViewModel = ConsumerCameraPermissionCheckViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        cameraService = scope.get<CameraService>(CameraService::class, null, null),
    )
}
