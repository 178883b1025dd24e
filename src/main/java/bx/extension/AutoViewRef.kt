/*
 * Exposes a fragment's child view as a read-only delegated property that looks the view up by id
 * on first read and caches it. When the fragment is created, it watches the fragment's view
 * lifecycle owners and hooks each new view's destruction to clear the cache, so the next view is
 * looked up fresh. With allowMissing set, a missing fragment view or id yields null. Otherwise
 * each failure throws IllegalStateException.
 */
package bx.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import common.logging.core.api.util.logMessage
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AutoViewRef<T>(private val fragment: Fragment, private val viewId: Int, private val allowMissing: Boolean) :
    ReadOnlyProperty<Fragment, T> {

    private var cachedView: View? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @Suppress("UNUSED")
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onFragmentCreated() {
                // Observing with the fragment as owner means each newly created view delivers its
                // lifecycle owner here, and a null owner, sent when the view goes away, is skipped
                // by the safe calls.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    // Drop the cached view together with the fragment's view
                    viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
                        @Suppress("UNUSED")
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onViewDestroyed(owner: LifecycleOwner) {
                            if (cachedView != null) {
                                logMessage { "cleared $cachedView in $fragment" }
                            }
                            cachedView = null
                        }
                    })
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (cachedView == null) {
            // Reading before onCreateView or after the view is gone gives a null fragment view,
            // which throws unless allowMissing is set.
            val view = fragment.view ?: if (!allowMissing) throw IllegalStateException("fragment view not available") else null
            cachedView = view?.findViewById(viewId)

            if (cachedView == null && !allowMissing) {
                throw IllegalStateException("view not found: $viewId")
            }
        }

        // The local copy keeps the found view for this one return even when the cache is cleared
        // just below.
        val cachedView1 = cachedView
        // A view looked up while the view is being destroyed is not kept for the next view
        if (fragment.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState == Lifecycle.State.DESTROYED) cachedView = null

        @Suppress("UNCHECKED_CAST")
        val view = if (cachedView1 == null && allowMissing) {
            null
        } else {
            cachedView1 as? T
        }

        // With allowMissing, a missing view comes back as null cast to T, so T should be a
        // nullable type for such properties.
        return view ?: if (allowMissing) null as T else throw IllegalStateException("view type mismatch: $cachedView1")
    }
}
