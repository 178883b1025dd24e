// Stands in for a shrinker's merged helper class that the renaming tool called
// app.info.LazyFactory: no package serves it. Kotlin stdlib, kotlinx.coroutines,
// kotlinx.serialization and Koin 3.5.6 hand-ons. Written in Kotlin because a Kotlin caller uses
// a named argument (module(moduleDeclaration = ...)); Java callers use the static members.
package app.info

import android.content.Context
import android.util.Base64
import java.io.Closeable
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.indexKey as koinIndexKey
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf as koinParametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named as koinNamed
import org.koin.core.scope.Scope
import org.koin.dsl.module as koinModule
import kotlin.reflect.KClass

object LazyFactory {

    /** Koin indexKey(primaryType, qualifier, scopeQualifier). */
    @JvmStatic
    fun indexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
        koinIndexKey(clazz, qualifier, scopeQualifier)

    /** Koin module(createdAtStart, moduleDeclaration). */
    @JvmStatic
    fun module(createdAtStart: Boolean = false, moduleDeclaration: (Module) -> Unit): Module =
        koinModule(createdAtStart, moduleDeclaration)

    /** Koin module$default(createdAtStart, moduleDeclaration, mask): bit 1 = createdAtStart false. */
    @JvmStatic
    fun module(createdAtStart: Boolean, moduleDeclaration: (Module) -> Unit, mask: Int): Module =
        koinModule(if (mask and 1 != 0) false else createdAtStart, moduleDeclaration)

    /** Koin named("..."). */
    @JvmStatic
    fun named(name: String): StringQualifier = koinNamed(name)

    /** Koin parametersOf(vararg values). */
    @JvmStatic
    fun parametersOf(vararg values: Any?): ParametersHolder = koinParametersOf(*values)

    /** Koin Scope.androidContext(). */
    @JvmStatic
    fun create(scope: Scope): Context = scope.androidContext()

    /** kotlin.lazy(initializer). */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** kotlin.ResultKt.throwOnFailure(result). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // kotlin.ResultKt.throwOnFailure is hidden from Kotlin sources; the Java helper reaches it.
        g0.i.e.u.p.z4(result)
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default). */
    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** kotlin.io.closeFinally(closeable, cause) (the end of Closeable.use {}). */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** listOf(element). */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /** SerializersModule.serializer(type) for a Java reflection type. */
    @JvmStatic
    fun serializerFor(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)

    /** String.encodeBase64(flags = NO_WRAP) $default form: (text, flags, mask). */
    @JvmStatic
    fun encode(text: String, flags: Int, mask: Int): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), if (mask and 1 != 0) Base64.NO_WRAP else flags)

    /** kotlinx.coroutines launch$default(scope, context, start, block, mask, marker). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
        marker: Any?,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launchCoroutine(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            body,
        )
    }
}
