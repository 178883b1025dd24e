/*
 * Base activity for SDK feature screens. onCreate inflates the layout, installs the toolbar as
 * action bar and, on first creation only, adds the subclass's fragment to R.id.container. Each
 * attached fragment is observed so that its tracking id is reported through the shared onTrack
 * hook whenever it resumes. Disposables registered under a tag replace any earlier one with that
 * tag and are all disposed in onDestroy, while the model and observe helpers fetch activity-scoped
 * ViewModels and subscribe this activity to their effects.
 */
package com.torvibex.lps.base

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import bx.system.Disposable

import com.sytara.consumer.sdk.R
import com.sytara.consumer.sdk.SdkKoinComponent

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import com.github.ajalt.timberkt.d

abstract class FeatureBaseActivity(
    @LayoutRes private val layout: Int = R.layout.toolbar_activity
) : AppCompatActivity(), SdkKoinComponent {

    companion object {
        /**
         * These hooks are shared by every instance of every subclass and do nothing until
         * assigned.
         */
        var onInteraction: () -> Unit = {}
        var onTrack: (Activity, String?) -> Unit = { _, _ -> }

        /**
         * Lets a fragment report against its host activity; nothing is reported while activity is
         * null.
         */
        fun Fragment.onTrack(
            it: String
        ) {
            activity?.let { activity -> onTrack(activity, it) }
        }

        /**
         * The extension and this form have the same JVM signature, so the JvmName keeps them from
         * clashing.
         */
        @JvmName("onTrackFragment")
        fun onTrack(fragment: Fragment, trackingId: String) = fragment.onTrack(trackingId)
    }

    @StringRes
    open val title: Int? = null

    @DrawableRes
    open val icon: Int? = null

    open val trackingId: String? = null

    abstract fun getFragment(): Fragment?

    /** The SDK's definitions stand in the Koin the Application starts. */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Keyed by tag, so each tag holds at most one Disposable.
     */
    private val taggedDisposables: MutableMap<String, Disposable> = mutableMapOf()

    enum class StatusBarState {
        Black,
        White
    }

    private fun setupFragment(
        savedInstanceState: Bundle?
    ) {
        // After recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy.
        savedInstanceState?.let { return }

        getFragment()?.let { fragment ->
            supportFragmentManager.commit {
                add(R.id.container, fragment)
            }
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).also { setSupportActionBar(it) }
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            icon?.also(it::setIcon)
            it.title = title?.let { getString(it) }
        }
    }

    private fun trackFragment(
        fragment: Fragment
    ) {
        // Fragments with this class name are never tracked.
        if (fragment::class.java.simpleName == "LoginDebugFragment") return

        fragment.lifecycle.addObserver(
            object : LifecycleObserver {
                // ON_ANY fires on every lifecycle change, so the state check below limits
                // reporting to the resumed state, once per resume.
                @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
                fun onFragment() {
                    if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) return
                    val bundle = fragment.arguments

                    // The id is null when there are no arguments, no trackingId key, or a value
                    // that is not a String, and onTrack is still called with that null.
                    val trackingId = bundle
                        ?.takeIf { it.containsKey("trackingId") }
                        ?.let { it[("trackingId")] as? String }

                    onTrack(this@FeatureBaseActivity, trackingId)
                }
            }
        )
    }

    fun Disposable.autoDispose(
        tag: String
    ): Disposable {
        // Disposes what was stored under the same tag first, so registering under "load" twice
        // disposes the earlier work before keeping the new one.
        dispose(tag)
        taggedDisposables[tag] = this

        return this
    }

    @JvmName("autoDisposeTagged")
    fun autoDispose(disposable: Disposable, tag: String): Disposable = disposable.autoDispose(tag)

    fun <T : Fragment> currentFragment(): T? {
        return supportFragmentManager.findFragmentById(R.id.container) as? T?
    }

    fun dispose(
        tag: String
    ) {
        taggedDisposables.remove(tag)
            ?.let {
                // Removing the entry first makes a repeat call with the same tag a no-op, and an
                // entry that is already disposed is dropped without a second dispose.
                if (it.disposed.not()) {
                    it.dispose()
                    d { "DISPOSED $tag" }
                }
            }
    }

    @MainThread
    fun <T : ViewModel> model(
        type: Class<T>
    ): T {
        // Scoped to this activity, so repeated calls with one type return the same instance.
        return ViewModelProvider(this).get(type)
    }

    @MainThread
    fun <T : ViewModel> model(
        type: KClass<T>
    ): T {
        return model(type.java)
    }

    @MainThread
    fun <E, T : BaseMutableViewModel<E, *>> observeEffects(
        type: Class<T>,
        observer: (@UnsafeVariance E) -> Unit
    ) {
        model(type).observeEffects(this, observer)
    }

    @MainThread
    fun <E, T : BaseMutableViewModel<E, *>> observeEffects(
        type: KClass<T>,
        observer: (@UnsafeVariance E) -> Unit
    ) {
        observeEffects(type.java, observer)
    }

    fun <M, A> observeFlowEffects(
        type: Class<M>,
        observer: (@UnsafeVariance A) -> Unit
    ) where M : ViewModel, M : FlowEffects<A> {
        // The owner-receiver extension is only in scope inside the model, hence the with block.
        // The label makes this activity the LifecycleOwner.
        with(model(type)) {
            this@FeatureBaseActivity.observeFlowEffects(observer)
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        trackFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        setupToolbar()
        setupFragment(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Iterates a copy of the keys because dispose removes entries while looping.
        taggedDisposables.keys.toList().forEach(::dispose)
        taggedDisposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Up navigation finishes the activity outright, unlike the home menu item, which goes through
     * onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        onInteraction()
    }

    @Suppress("DEPRECATION")
    fun toggleStatusBar(
        state: StatusBarState
    ) {
        window?.also { window ->
            when (state) {
                StatusBarState.Black -> {
                    // Black clears the light-status-bar flag and White sets it, so icons suit the
                    // bar color. Other flag bits are kept.
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    window.statusBarColor = getColor(R.color.black)
                }
                StatusBarState.White -> {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.statusBarColor = getColor(R.color.white)
                }
            }
        }
    }
}
