package com.torvibex.lps.lockersearch

import com.torvibex.lps.base.BaseViewModel
import com.torvibex.lps.locker.LockerModule
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.Scanner
import kotlinx.coroutines.flow.first

/**
 * The locker search screen's model: scans until lockers are in reach; one locker found goes on
 * with it, several are offered to choose from, and a disabled adapter is reported.
 */
class LockerSearchFragmentModel : BaseViewModel<LockerSearchFragmentModel.Data>() {

    sealed class Data {
        object Disabled : Data()
        data class Proceed(val locker: LockerHandle) : Data()
        data class Choose(val lockers: List<LockerHandle>) : Data()
    }

    fun onStartScanning() {
        direct {
            val found = LockerModule.scanner.start().first {
                it is Scanner.Update.Disabled || (it is Scanner.Update.Available && it.devices.isNotEmpty())
            }
            val next = when (found) {
                is Scanner.Update.Available ->
                    if (found.devices.size == 1) Data.Proceed(found.devices.single()) else Data.Choose(found.devices)
                else -> Data.Disabled
            }
            update(force = true, initial = { next }) { next }
        }.autoCancelJob("scan")
    }
}
