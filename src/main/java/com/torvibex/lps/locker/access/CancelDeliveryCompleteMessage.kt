/*
 * Supplies a fixed message text, built only when the object is invoked.
 */
package com.torvibex.lps.locker.access

internal object CancelDeliveryCompleteMessage : () -> Any? {
    override fun invoke(): Any? = "cancelDelivery complete"
}
