/*
 * Passes the failure on, then shows the AlmostDone screen whatever the error.
 */
package feature.consumer.firstmile

import l0.b.a_2

fun ConsumerFirstMileViewModel.onConnectFailure(e: Throwable) {
    a_2.a.b(e)
    show(ConsumerFirstMileViewModel.Screen.AlmostDone)
}
