/*
 * Supplies the fixed message text for a confirmed deposit.
 */
package feature.consumer.firstmile

object DepositConfirmedMessage : () -> Any? {
    override fun invoke() = "onDepositConfirmed"
}
