/*
 * A flow that exposes LockerInfoUpdate.Data emissions as bare locker lists. Nothing runs until
 * collect is called, and each call starts its own upstream collection.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.lockerinfo.LockerInfoUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockerInfoUpdateFlow(private val upstream: Flow<LockerInfoUpdate.Data>) : Flow<List<LockerInfo>> {

    override suspend fun collect(collector: FlowCollector<List<LockerInfo>>) {
        upstream.collect(LockerInfoUpdateCollector(collector))
    }
}
