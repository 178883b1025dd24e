/*
 * Builds message text naming the locker info being reused, rendered only when invoked.
 */
package feature.consumer.firstmile

import com.torvibex.lps.api.model.LockerInfo

class ReturningExistingLockerInfo(private val info: LockerInfo) : () -> Any? {
    override fun invoke() = "returning existing locker info $info"
}
