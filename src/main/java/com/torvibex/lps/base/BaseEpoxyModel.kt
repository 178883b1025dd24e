/*
 * Base for Epoxy models that keeps the bound view between bind and unbind and gives subclasses
 * lookups by view id, property delegates and one click action. bind(View) stores the view and sets
 * the listener before calling the bind() hook. unbind(View) calls the hook first and then clears
 * the view, so lookups return null outside that window.
 */
package com.torvibex.lps.base

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BaseEpoxyModel(private val layoutRes: Int) : EpoxyModel<View>() {

    var view: View? = null
    private var clickHandler: () -> Unit = {}

    override fun getDefaultLayout() = layoutRes

    fun <T : View?> on(id: Int) = view?.findViewById<T>(id)

    fun <T : View?> on(id: Int, block: T.() -> Unit) = on<T>(id)?.apply(block)

    /**
     * Each read looks the view up again and throws if nothing is bound or the id is absent; the
     * cast to V is unchecked.
     */
    fun <V : View> bind(id: Int) = object : ReadOnlyProperty<BaseEpoxyModel, V> {
        override fun getValue(thisRef: BaseEpoxyModel, property: KProperty<*>): V {
            return (view?.findViewById<View>(id)
                    ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")) as V
        }
    }

    /**
     * Returns the model for chaining; the listener reads the handler when clicked, so a later
     * change still applies.
     */
    fun onClick(action: () -> Unit) = apply {
        clickHandler = action
    }

    override fun bind(view: View) {
        view.setOnClickListener { clickHandler() }
        this.view = view
        bind()
    }

    open fun bind() {

    }

    override fun unbind(view: View) {
        unbind()
        view.removeCallbacks(clickHandler)
        this.view = null
    }

    open fun unbind() {

    }
}
