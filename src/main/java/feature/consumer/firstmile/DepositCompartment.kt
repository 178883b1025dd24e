/*
 * Opens a compartment for deposit with the stored identcode and selected size.
 */
package feature.consumer.firstmile

import com.torvibex.lps.locker.TlvCommand

suspend fun ConsumerFirstMileViewModel.depositCompartment(): Pair<Long, TlvCommand.Opened> {
    // Both values must be set first; either one missing throws IllegalStateException before the
    // locker is called.
    val identcode = checkNotNull(data.d()?.identcode) { "missing identcode" }
    val size = checkNotNull(data.d()?.selectedSize) { "missing size" }
    return lockerAccess.deposit(
            identcode = identcode,
            size = size
    )
}
