/*
 * Shows the app's open-source license list and a version label under the app-information title.
 * onCreateView inflates the layout, embeds a LibsSupportFragment configured by a serializable b_2
 * placed in its arguments, and fills the version label from this fragment's own arguments.
 * setVersion has to run before the view is created for the label to show anything.
 */
package feature.consumer.main.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

import e0.h.e.u.p
import e0.k.a.b_2

import j0.a.a.a.e.d

import l0.a.c

class LicenseFragment() : BaseFragment() {

    init {
        c.g(this, "Licenses")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        overrideTitle(R.string.nav_app_information)

        return inflater.inflate(R.layout.fragment_license, container, false).also { view ->
            d.S0<FrameLayout>(view, R.id.license_container).apply {
                // Libraries are read from the string resources; the about icon stays hidden
                val libraries: b_2 = b_2().apply {
                    a = p.t4(R.string::class.java.fields)
                    e = true
                    this.d = true
                    f = false
                }

                val fragment: Fragment = LibsSupportFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("data", libraries)
                    }
                }
                // Added through childFragmentManager, so the embedded list is tied to this
                // fragment's lifecycle.
                childFragmentManager.beginTransaction()
                    .add(R.id.license_container, fragment)
                    .commit()
            }
            // Null when setVersion was never called, which leaves the label empty.
            d.S0<TextView>(view, R.id.license_version).text = arguments?.getString("version")
        }

    }

    /**
     * Replaces any existing arguments with a new Bundle holding only the version, and returns this
     * fragment for chaining.
     */
    fun setVersion(it: String): LicenseFragment = apply {
        arguments = Bundle().apply {
            putString("version", it)
        }
    }
}
