package r0.a.f2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * kotlinx.coroutines.flow's onStart as the older locker SDK's shrunk code calls it: n(action, flow).
 */
fun <T> n(action: suspend FlowCollector<T>.() -> Unit, flow: Flow<T>): Flow<T> = flow.onStart(action)
