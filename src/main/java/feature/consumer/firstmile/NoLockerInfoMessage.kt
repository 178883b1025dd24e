/*
 * Supplies the fixed message text for when no locker info exists for a receipt.
 */
package feature.consumer.firstmile

object NoLockerInfoMessage : () -> Any? {
    override fun invoke() = "no locker info available for receipt"
}
