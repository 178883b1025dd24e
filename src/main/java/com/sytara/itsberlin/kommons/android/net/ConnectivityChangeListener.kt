/*
 * Callback that receives a Boolean connected state whenever a connectivity change is reported.
 */
package com.sytara.itsberlin.kommons.android.net

interface ConnectivityChangeListener {

    fun onConnectivityChanged(isConnected: Boolean)
}
