package app.flow

import app.process.model.ConnectivityStatus

// Stores the new status and passes it on to every registered listener.
internal suspend fun LpsConsumerBusiness.onAppConnectivityState(connectivityStatus: ConnectivityStatus) {
    // Stored before notifying, so a listener that reads connectivityStatus sees the new value.
    this.connectivityStatus = connectivityStatus
    connectivityStatusListeners.forEach { listener ->
        listener(this.connectivityStatus)
    }
}
