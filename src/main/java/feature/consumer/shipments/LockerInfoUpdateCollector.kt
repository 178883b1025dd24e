/*
 * Lets a collector of plain locker lists receive LockerInfoUpdate.Data by forwarding only each
 * value's list.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.lockerinfo.LockerInfoUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class LockerInfoUpdateCollector(private val collector: FlowCollector<List<LockerInfo>>) : FlowCollector<LockerInfoUpdate.Data> {
    override suspend fun emit(value: LockerInfoUpdate.Data) {
        collector.emit(value.list)
    }
}
