package com.torvibex.its.lps.sdk.consumer.di

import org.koin.dsl.module

const val SCAN_VIEW_MODEL_NOTIFIED_SHIPMENT_NAME = "scan_view_model_notified_shipment"

const val SCAN_VIEW_MODEL_NOTIFIED_FIRST_MILE_NAME = "scan_view_model_notified_first_mile"

/**
 * Koin builds each definition on its first get, so the order of entries here need not follow
 * dependency order.
 */
val consumerKoinModule = module {
    single(definition = SharedPreferencesDefinition)
    single(definition = SystemServiceDefinition)
    single(definition = ConsumerSharedPreferencesDefinition)
    single(definition = BluetoothServiceDefinition)
    single(definition = LocationServiceDefinition)
    single(definition = FeatureServiceDefinition)

    // A factory, so each reducer built from it receives its own ConnectingStateReducer rather than
    // a shared one.
    factory(definition = ConnectingStateReducerDefinition)
    single(definition = FirstMileSdkReducerDefinition)
    single(definition = NotifiedShipmentSdkReducerDefinition)
    single(definition = LastMileSdkReducerDefinition)
    single(definition = IdleSdkReducerDefinition)
    single(definition = ConsumerStateReducersDefinition)

    single(definition = ConsumerStateManagerDefinition)

    single(definition = GoBackUseCaseDefinition)

    factory(definition = FragmentLifecycleAwareViewModelComponentDefinition)
    single(definition = ViewModelLifeCycleObserverDefinition)
}
