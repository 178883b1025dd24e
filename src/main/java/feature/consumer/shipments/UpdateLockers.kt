/*
 * Reducer factory: holds one locker list and, when applied, replaces the data's lockers with it,
 * keeping every other field.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.scanner.LockerHandle

internal class UpdateLockers(private val lockers: List<LockerHandle>) :
    (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(lockers = lockers)
  }
}
