/*
 * Creates the EnsureRequirementsViewModel for Koin, handing it the state manager together with the
 * Bluetooth, location and feature services, all resolved from one scope. The object is internal,
 * so only this module can refer to it directly.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.FeatureService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.EnsureRequirementsViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object EnsureRequirementsViewModelDefinition : Lambda<EnsureRequirementsViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, EnsureRequirementsViewModel> {
    /**
     * Each service is looked up by its interface class with no qualifier, and the arguments
     * resolve in the order written. A failed lookup throws before the constructor runs.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): EnsureRequirementsViewModel = EnsureRequirementsViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        bluetoothService = scope.get<BluetoothService>(BluetoothService::class, null, null),
        locationService = scope.get<LocationService>(LocationService::class, null, null),
        featureService = scope.get<FeatureService>(FeatureService::class, null, null),
    )
}
