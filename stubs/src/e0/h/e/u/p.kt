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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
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

    /**
     * Koin 2's module(createdAtStart, override) { } with the declaration as a plain function and the
     * argument mask: the definitions it adds by hand become Koin 3 definitions of the same kind.
     */
    @OptIn(KoinInternalApi::class)
    fun Q2(createdAtStart: Boolean, override: Boolean, declaration: (v0.b.c.h.a_2) -> Unit, mask: Int): v0.b.c.h.a_2 {
        val koin2 = v0.b.c.h.a_2(module(createdAtStart) { }, override)
        declaration(koin2)
        koin2.f.forEach { definition ->
            val bean = BeanDefinition(
                definition.scopeQualifier,
                definition.primaryType,
                definition.qualifier,
                { parameters -> definition.definition(v0.b.c.l.a_2(this), v0.b.c.i.a_2(parameters)) },
                if (definition.kind == v0.b.c.d.c.Factory) Kind.Factory else Kind.Singleton,
                definition.secondaryTypes
            )
            val factory = if (bean.kind == Kind.Factory) FactoryInstanceFactory(bean) else SingleInstanceFactory(bean)
            koin2.module.indexPrimaryType(factory)
            koin2.module.indexSecondaryTypes(factory)
        }
        return koin2
    }

    /** Koin 2's adding of a definition to a module's definitions. */
    fun p(definitions: MutableCollection<v0.b.c.d.a_2<*>>, definition: v0.b.c.d.a_2<*>) {
        definitions.add(definition)
    }

    /** flow(block). */
    fun <T> L(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    /** Array.asList(). */
    fun <T> t4(array: Array<T>): List<T> = array.asList()
}
