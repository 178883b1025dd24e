/*
 * Pairs a locker name with app connectivity; both fields have defaults, so ConnectivityStatus() is
 * valid.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.AppConnectivity

data class ConnectivityStatus(
    val lockerName: String = "",
    val appConnectivity: AppConnectivity = AppConnectivity.Connected,
)
