/*
 * On a connection error, passes the throwable to a_2.a.b, then shows the AlmostDone screen.
 */
package feature.consumer.notifiedshipment

import l0.b.a_2

class ConnectErrorHandler(private val model: ConsumerNotifiedShipmentViewModel) {
    suspend operator fun invoke(e: Throwable) {
        a_2.a.b(e)
        model.show(ConsumerNotifiedShipmentViewModel.Screen.AlmostDone)
    }
}
