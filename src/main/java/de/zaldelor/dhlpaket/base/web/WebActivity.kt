/*
 * Hosts a web content fragment in a layout with a toolbar, configured from intent extras. onCreate
 * reads the title, back_arg and toolbar extras and sets the lazily bound layout as content. It
 * then either installs the toolbar as the action bar or hides it. createFragment copies the url
 * and optional content flags from the extras into the fragment's arguments, and subclasses can
 * override it to supply another fragment.
 */
package de.zaldelor.dhlpaket.base.web

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.zaldelor.dhlpaket.base.R
import de.zaldelor.dhlpaket.base.widget.CenteredMaterialToolbar
import app.ui.offline.ToolbarBinding as WebviewActivityBinding

open class WebActivity : AppCompatActivity() {

    /**
     * Inflated on the first read of binding; NONE skips locking, so that first read must not race
     * across threads.
     */
    private val activityBinding = lazy(LazyThreadSafetyMode.NONE, ActivityBindingFactory(this))
    val binding: WebviewActivityBinding get() = activityBinding.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to an empty title, no up button and a visible toolbar.
        val titleArg = intent.extras?.getString("title", "") ?: ""
        val backArg = intent.extras?.getBoolean("back_arg") ?: false
        val toolbarArg = intent.extras?.getBoolean("toolbar", true) ?: true
        setContentView(binding.root)

        if (toolbarArg) {
            binding.toolbar.title = titleArg
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(backArg)
        } else {
            binding.toolbar.setVisibility(View.GONE)
        }

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second one in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, createFragment()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home event still goes on to super, and its result is what gets returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    open fun createFragment(): WebContentFragment {
        val bundle = Bundle()
        bundle.putString("url", intent.extras?.getString("url") ?: "")
        intent.extras?.getString("html_content")?.let { bundle.putString("html_content", it) }
        // getBoolean returns false for a missing key, so whenever extras exist these two flags are
        // always put, as false if absent; only html_content is skipped when missing.
        intent.extras?.getBoolean("offline_mode")?.let { bundle.putBoolean("offline_mode", it) }
        intent.extras?.getBoolean("show_progress")?.let { bundle.putBoolean("show_progress", it) }
        val fragment = WebContentFragment()
        fragment.arguments = bundle
        return fragment
    }

    private class ActivityBindingFactory(private val activity: AppCompatActivity) : () -> WebviewActivityBinding {
        // Inflates the activity layout and binds its views, failing on the first missing view
        override fun invoke(): WebviewActivityBinding {
            // With a null root no layout params are generated for the root view; the root is then
            // cast to CoordinatorLayout, which throws if the layout's root is another type.
            val view = activity.layoutInflater.inflate(R.layout.webview_activity, null, false)
            var missingId = R.id.container
            val container = view.findViewById<FrameLayout>(missingId)
            if (container != null) {
                missingId = R.id.toolbar
                val toolbar = view.findViewById<CenteredMaterialToolbar>(missingId)
                if (toolbar != null) {
                    return WebviewActivityBinding(view as CoordinatorLayout, container, toolbar)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
    }
}
