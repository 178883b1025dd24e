package e0.h.e.u

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The merged static-helper class of the older locker SDK's shrunk build (family B in
 * obfuscation-map.md): each member hands on to the library function it stands for.
 */
object p {

    /** MainScope(). */
    fun c(): CoroutineScope = MainScope()

    /** CoroutineScope.launch. */
    fun v2(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)

    /** CoroutineScope.cancel(). */
    fun P(scope: CoroutineScope) = scope.cancel()

    /** Channel(capacity). */
    fun <E> a(capacity: Int): Channel<E> = Channel(capacity)

    /** Float.roundToInt(). */
    fun y3(value: Float): Int = value.roundToInt()

    /** lazy(initializer). */
    fun <T> x2(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Koin's module(createdAtStart, moduleDeclaration); the override flag is Koin 2's and has no counterpart. */
    fun Q2(createdAtStart: Boolean, override: Boolean, declaration: Module.() -> Unit): Module =
        module(createdAtStart, declaration)

    /** flow(block). */
    fun <T> L(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    /** Array.asList(). */
    fun <T> t4(array: Array<T>): List<T> = array.asList()
}
