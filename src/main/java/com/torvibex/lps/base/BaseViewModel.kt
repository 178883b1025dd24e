/*
 * A base ViewModel that is also its own CoroutineScope, holds a state value in data seeded from
 * the constructor's initial argument, and keeps Disposables and Jobs by string tag so that
 * registering under a tag first releases whatever held it before. onCleared releases every tagged
 * entry, then calls p.P on the scope and the superclass. update and observe are the read/write
 * path for the state.
 */
package com.torvibex.lps.base

import androidx.lifecycle.LifecycleOwner
import bx.system.Disposable
import e0.h.e.u.p
import androidx.lifecycle.ViewModel as b0
import k0.s.s
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import l0.a.d
import kotlinx.coroutines.CoroutineStart as d0
import kotlinx.coroutines.CoroutineScope as f

@Suppress("PropertyName")
abstract class BaseViewModel<D>(initial: D? = null) : b0(), CoroutineScope by f(p.c().coroutineContext + d.a_5) {
  /**
   * Holds at most one entry per tag, because autoDispose disposes and removes the old one before
   * storing.
   */
  private val taggedDisposables = mutableMapOf<String, Disposable>()
  private val taggedCancelables = mutableMapOf<String, Job>()

  val data = s<D>()

  /** The getter form the older screen models call. */
  @JvmName("dataLiveData")
  fun getData(): s<D> = data

  init {
    data.k(initial)
  }

  fun Disposable.autoDispose(tag: String): Disposable {
    dispose(tag)
    taggedDisposables[tag] = this
    return this
  }

  fun dispose(tag: String) {
    taggedDisposables.remove(tag)?.also {
      // An entry already disposed is only dropped from the map, not disposed again.
      if (!it.disposed) {
        it.dispose()
        j0.a.a.a.e.d.G0 { "DISPOSED $tag" }
      }
    }
  }

  fun Job.autoCancelJob(tag: String): Job {
    cancelJob(tag)
    taggedCancelables[tag] = this
    return this
  }

  @JvmName("autoCancelJobTagged")
  fun autoCancelJob(job: Job, tag: String): Job = job.autoCancelJob(tag)

  /**
   * Runs block; its result goes to onResult, a failure (not a cancellation) to onError.
   */
  fun <T> launch(block: suspend () -> T, onError: (Throwable) -> Unit, onResult: (T) -> Unit): Job = launch {
    // CancellationException is rethrown so cancellation spreads instead of reaching onError; after
    // any other failure onResult is never called.
    val result = try {
      block()
    } catch (e: kotlinx.coroutines.CancellationException) {
      throw e
    } catch (e: Throwable) {
      onError(e)
      return@launch
    }
    onResult(result)
  }

  fun direct(launch: suspend CoroutineScope.() -> Unit): Job {
    return p.v2(this, start = d0.UNDISPATCHED, block = launch)
  }

  fun cancelJob(tag: String) {
    taggedCancelables.remove(tag)?.also {
      // The log fires only for a job that was still running.
      if (it.isActive) j0.a.a.a.e.d.G0 { "CANCELLED $tag" }
      if (!it.isCancelled) it.cancel()
    }
  }

  override fun onCleared() {
    // Iterates over a copy of the keys because dispose removes from the map while looping.
    taggedDisposables.keys.toList().forEach { dispose(it) }
    taggedDisposables.clear()
    taggedCancelables.keys.toList().forEach { cancelJob(it) }
    taggedCancelables.clear()
    p.P(this)
    super.onCleared()
  }

  fun observe(owner: LifecycleOwner, observer: (D) -> Unit) = data.e(owner) { it?.let(observer) }

  fun update(
    force: Boolean = false,
    initial: () -> D = { error("null initial state") },
    block: (D) -> D
  ) {
    // With no current value, initial() supplies one; the default throws IllegalStateException.
    val current = data.d() ?: initial()
    val next = block(current)
    // Compared with equals, so a block returning an equal copy stores nothing unless force is
    // true.
    if (force || current != next) {
      data.k(next)
    }
  }
}
