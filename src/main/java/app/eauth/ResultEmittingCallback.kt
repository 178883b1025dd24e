/*
 * Sends one eauth outcome into a flow producer, then closes the channel.
 */
package app.eauth

import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Callback for emitting result of operation
 *
 * @property coroutineScope scope for emitting
 * @property producer producer scope to emit results to
 */
class ResultEmittingCallback(
    private val coroutineScope: CoroutineScope,
    private val producer: ProducerScope<EAuthProxy.EAuthResult>
) : RemoteEAuthDataSource.EAuthCallback {
    override fun invoke(info: UserInfo?, e: EAuthError?) {
        // Since invoke cannot suspend, the send runs in a coroutine launched on the given scope.
        coroutineScope.launch {
            when {
                info != null && e == null -> producer.send(EAuthProxy.EAuthResult.Success(info))
                // Info with an error gives Error; null info, with or without an error, falls
                // through to Loading.
                info != null && e != null -> producer.send(EAuthProxy.EAuthResult.Error(info, e))
                else -> producer.send(EAuthProxy.EAuthResult.Loading)
            }
            // Closing ends the flow after one result and releases the proxy's awaitClose.
            producer.close()
        }
    }
}
