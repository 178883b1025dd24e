/*
 * Returns the same fixed name string, waitForCloseCompartment, on every call.
 */
package com.torvibex.lps.locker.access

object WaitForCloseCompartmentName : () -> String {
    override fun invoke() =
        "waitForCloseCompartment"
}
