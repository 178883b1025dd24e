package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment.ConsumerConnectionEstablishmentViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerConnectionEstablishmentViewModelDefinition : Lambda<ConsumerConnectionEstablishmentViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerConnectionEstablishmentViewModel> {
    /**
     * Five dependencies are requested by class, with null for the other two arguments. Kotlin
     * evaluates named arguments in written order, so the state manager is fetched first. If any
     * lookup throws, the later ones are never requested and no view model is built.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerConnectionEstablishmentViewModel = ConsumerConnectionEstablishmentViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        bluetoothService = scope.b<BluetoothService>(BluetoothService::class, null, null),
        locationService = scope.b<LocationService>(LocationService::class, null, null),
        internetConnectivityService = scope.b<InternetConnectivityService>(InternetConnectivityService::class, null, null),
        sharedPreferences = scope.b<ConsumerSharedPreferences>(ConsumerSharedPreferences::class, null, null),
    )
}
