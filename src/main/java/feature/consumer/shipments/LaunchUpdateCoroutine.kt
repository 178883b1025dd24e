package feature.consumer.shipments

import j0.a.a.a.e.d

/**
 * Coroutine to launch an update.
 */
class LaunchUpdateCoroutine(
    private val forceRefresh: Boolean, private val model: ConsumerShipmentsFlacFragmentModel
) {

    suspend fun run() {
        d.G0(ForceRefreshMessage(forceRefresh)::invoke)
        // Without forceRefresh, a connection to a valid locker skips the update.
        if (forceRefresh || !model.isConnectedToValidLocker()) {
            val data = model.data.value as ConsumerShipmentsData?
            // still scanning (or no data yet), wait with update
            if (data?.scanning == false) {

                // Reached only with existing data and scanning false.
                model.launchFullUpdate()

            } else {
                d.H0(ThrottledUpdateMessage::invoke)
            }
        }
    }

}
