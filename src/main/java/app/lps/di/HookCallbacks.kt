/*
 * Hook classes invoke these slots; an unset slot drops the event.
 */
package app.lps.di

object HookCallbacks {

    var locationCallback: (() -> Unit)? = null

    var receiptCallback: ((LpsReceipt) -> Unit)? = null

    var completedCallback: ((Boolean) -> Unit)? = null
}
