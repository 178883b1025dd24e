package f0.a

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.annotation.StyleRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * open class is implemented to use the functionality [OnBackPressedDispatcherOwner] with following function
 * [OnBackPressedDispatcher.onBackPressed]
 * We need a lifecycle management layer that provide event when the object is attached or destroyed.
 * The function [a] implemented for lazy load of [lifecycleRegistry] and
 * In function [onCreate], [onStart] and [onStop] the events call [LifecycleRegistry.handleLifecycleEvent].
 */
open class e(context: Context, @StyleRes themeResId: Int) :
    Dialog(context, themeResId), LifecycleOwner, OnBackPressedDispatcherOwner {

    /**
     * Nullable so that onStop can drop it and the next a() builds a fresh one.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * This is implemented to dispatches of back press updates to all the registered callbacks.
     * When no callback handles it, the dialog's own back press handling runs.
     */
    final override val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    /**
     * function [a] lazy load the lifecycleRegistry
     */
    fun a(): LifecycleRegistry = lifecycleRegistry ?: LifecycleRegistry(this).apply {
        // Cached so repeated calls return the same registry until onStop clears it.
        lifecycleRegistry = this
    }

    /**
     * Get the lifecycle of the component hosting this contract.
     */
    final override val lifecycle: Lifecycle
        get() = a()

    override fun onBackPressed() {
        // Routes the key through the dispatcher rather than straight to Dialog.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a().handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        // LifecycleRegistry passes through ON_START on its way to RESUMED, so observers see both.
        a().handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        // Observers get ON_DESTROY before the registry is dropped. A destroyed registry can't move
        // again, so the next show needs a new one.
        a().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry = null
        super.onStop()
    }

}
