/*
 * Koin definition that builds BluetoothServiceImpl and passes it the context that the container
 * resolves when the definition runs.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothServiceImpl
import org.koin.core.definition.Definition

internal val BluetoothServiceDefinition: Definition<BluetoothService> =
    {
        BluetoothServiceImpl(
            context = get(),
        )
    }
