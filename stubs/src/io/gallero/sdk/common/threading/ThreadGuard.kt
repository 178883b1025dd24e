// Stand-in for the barcode scanner SDK's main-thread guard (the SDK's own classes are not served).
package io.gallero.sdk.common.threading

import android.os.Looper

object ThreadGuard {
    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "This method must be called on the main thread" }
    }
}
