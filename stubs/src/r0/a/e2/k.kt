package r0.a.e2

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/**
 * kotlinx.coroutines.channels.ConflatedBroadcastChannel as the older locker SDK's shrunk code
 * names it (e = offer).
 */
@Suppress("DEPRECATION")
class k<E> private constructor(private val channel: ConflatedBroadcastChannel<E>) : BroadcastChannel<E> by channel {

    constructor() : this(ConflatedBroadcastChannel())

    fun e(element: E): Boolean = channel.trySend(element).isSuccess
}
