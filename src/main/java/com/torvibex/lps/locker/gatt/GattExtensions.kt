package com.torvibex.lps.locker.gatt

import j0.a.a.a.e.d
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withTimeout

/** Offers the event without waiting; a full or closed channel drops it. */
internal infix fun <E> SendChannel<E>.f(element: E) {
    trySend(element)
}

/** Receives the next event; with a timeout, throws when none arrives in time. */
internal suspend fun <E> ReceiveChannel<E>.a(timeoutMillis: Long? = null): E =
    if (timeoutMillis == null) receive() else withTimeout(timeoutMillis) { receive() }

/** Sends the event, dropping it when the channel is closed. */
internal suspend fun <E> SendChannel<E>.sendCatching(element: E) {
    runCatching { send(element) }
}

/** Runs the block and wraps its value or its failure. */
internal inline fun <T> catching(block: () -> T): Result<T> = runCatching(block)

/** A single thread of its own, named for the connection, for the GATT calls; close it when done. */
internal fun dispatcher(name: String): ExecutorCoroutineDispatcher =
    Executors.newSingleThreadExecutor { Thread(it, name) }.asCoroutineDispatcher()

/** Logs failures of the connection's coroutines instead of crashing. */
internal val exceptionHandler: CoroutineContext get() = d.a_5

/** The bytes as upper-case hex digits. */
internal fun ByteArray.hex(): String = joinToString("") { "%02X".format(it) }
