/*
 * Extends the base view model with lifecycle-bound observation of its data, skipping null values,
 * and with one-off screen effects of type E, whose topic channels come from a private Effects
 * instance.
 */
package com.torvibex.lps.base

import androidx.lifecycle.LifecycleOwner

abstract class BaseMutableViewModel<E : Any, D : Any>(initialValue: D? = null) : BaseViewModel<D>(initialValue),
    Effects,
    ScreenEffects<E> {
    fun LifecycleOwner.attach(observer: (D) -> Unit) =
        data.observe(this) { it?.let(observer) }

    @JvmName("attachObserver")
    fun attach(owner: LifecycleOwner, observer: (D) -> Unit) = owner.attach(observer)

    fun emit(effect: E) = emitScreenEffect(effect)

    fun observeEffects(owner: LifecycleOwner, observer: (E) -> Unit) = observeScreenEffects(owner, observer)

    private val effects = Effects()
    override fun <E> channel(topic: String) = effects.channel<E>(topic)

}
