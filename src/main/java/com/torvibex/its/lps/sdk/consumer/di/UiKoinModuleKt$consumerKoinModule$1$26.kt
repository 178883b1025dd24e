/*
 * Builds the ConsumerConnectionEstablishmentViewModel for Koin by resolving five collaborators
 * from the same scope: the shared ConsumerStateManager, the Bluetooth and location services, the
 * internet connectivity service and ConsumerSharedPreferences. The object is a two-argument
 * function of scope and parameters, matching the Lambda arity of 2 and the Function2 signature
 * Koin expects for a definition.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment.ConsumerConnectionEstablishmentViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object ConsumerConnectionEstablishmentViewModelDefinition : Lambda<ConsumerConnectionEstablishmentViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerConnectionEstablishmentViewModel> {
    /**
     * The arguments are evaluated top to bottom before the constructor runs, so if any of the five
     * types has no definition in the scope, that lookup throws and no view model is created.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerConnectionEstablishmentViewModel = ConsumerConnectionEstablishmentViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        bluetoothService = scope.get<BluetoothService>(BluetoothService::class, null, null),
        locationService = scope.get<LocationService>(LocationService::class, null, null),
        internetConnectivityService = scope.get<InternetConnectivityService>(InternetConnectivityService::class, null, null),
        sharedPreferences = scope.get<ConsumerSharedPreferences>(ConsumerSharedPreferences::class, null, null),
    )
}
