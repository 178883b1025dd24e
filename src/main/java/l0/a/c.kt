package l0.a

import android.view.View
import androidx.fragment.app.Fragment
import bx.extension.AutoViewRef
import j0.a.a.a.e.d as log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.SendChannel

/**
 * The older locker SDK's helpers for fragments and channels: view references that live as long
 * as the fragment's view, screen names, and sending to a channel without waiting.
 */
object c {

    /** The view with the id in the fragment's view; throws when it is missing. */
    fun <T : View?> c(fragment: Fragment, id: Int): AutoViewRef<T> = AutoViewRef(fragment, id, false)

    /** The view with the id in the fragment's view, or null. */
    fun <T : View?> d(fragment: Fragment, id: Int): AutoViewRef<T> = AutoViewRef(fragment, id, true)

    /** Offers the element; false when the channel is full or closed. */
    fun <E> e(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess

    fun <E> f(channel: SendChannel<E>, element: E): Boolean = e(channel, element)

    /** Names the screen the fragment shows (screen tracking is a service; the name is logged). */
    fun g(fragment: Fragment, screen: String) {
        log.E0 { "screen $screen: $fragment" }
    }
}

/** Runs the block and wraps its value or its failure; cancellation is passed on. */
suspend fun <T> c(block: suspend () -> T): e<T> =
    try {
        e.b_2(block())
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (t: Throwable) {
        e.a_2(t)
    }

fun Fragment.g(screen: String) = c.g(this, screen)

/** Offers the element; false when the channel is full or closed. */
fun <E> SendChannel<E>.safeOffer(element: E): Boolean = c.e(this, element)
