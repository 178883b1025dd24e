/*
 * Holds replaceable settings for the locker search screen. It builds a Koin module that provides
 * one Bluetooth access object, starts the search activity, and tells whether an activity belongs
 * to that flow.
 */
package com.torvibex.lps.lockersearch

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.locker.LockerModule
import com.torvibex.lps.locker.scanner.LockerHandle

import org.koin.core.module.Module
import org.koin.dsl.module

object LockerSearchModule {
    /**
     * The default lookup fills both the identifier and the serial from the handle name.
     */
    var lockerLookup: suspend (LockerHandle) -> LockerInfo = { handle ->
        LockerInfo(lockerIdentifier = handle.name, serial = handle.name, qr = handle.uuid, version = handle.version)
    }

    /**
     * This must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contextAction: (Activity, LockerHandle) -> Unit

    var showDetails = false

    internal fun init(application: Application, lockerModule: LockerModule): Module {
        return module(override = true) {
            single { LockerSearchBluetoothAccess(application) }
        }
    }

    fun launch(context: Activity) {
        context.startActivity(Intent(context, LockerSearchActivity::class.java))
    }

    fun isPartOfFlow(it: Activity): Boolean = it is LockerSearchActivity
}
