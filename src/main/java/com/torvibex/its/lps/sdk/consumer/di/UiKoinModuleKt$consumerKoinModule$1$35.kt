package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckViewModel
import com.sytara.android.barcode.core.CameraService
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerCameraPermissionCheckViewModelDefinition : Lambda<ConsumerCameraPermissionCheckViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerCameraPermissionCheckViewModel> {
    /**
     * Takes the same CameraService type as the manual input view model, requested without a
     * qualifier. Both receive whatever scope supplies for that class.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerCameraPermissionCheckViewModel = ConsumerCameraPermissionCheckViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        cameraService = scope.b<CameraService>(CameraService::class, null, null),
    )
}
