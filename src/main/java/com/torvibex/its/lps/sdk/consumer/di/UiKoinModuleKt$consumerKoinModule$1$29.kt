package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.FeatureService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.EnsureRequirementsViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object EnsureRequirementsViewModelDefinition : Lambda<EnsureRequirementsViewModel>(2), Function2<a_2, r0.b.c.j.a_2, EnsureRequirementsViewModel> {
    /**
     * Requests bluetooth, location and feature services besides the state manager. Each must be
     * obtainable from scope by its class alone. If any lookup throws, no view model is created.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): EnsureRequirementsViewModel = EnsureRequirementsViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        bluetoothService = scope.b<BluetoothService>(BluetoothService::class, null, null),
        locationService = scope.b<LocationService>(LocationService::class, null, null),
        featureService = scope.b<FeatureService>(FeatureService::class, null, null),
    )
}
