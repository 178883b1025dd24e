/*
 * Finder screen whose title and illustration come from resource IDs stored in its arguments by
 * newInstance. Tapping the locations view calls the ConsumerBaseModule callback with the current
 * activity. If the callback is unset or the fragment has no activity, it instead starts an
 * ACTION_VIEW intent for a web page. onViewCreated reads the arguments again and sets the title
 * and image.
 */
package feature.consumer.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.torvibex.lps.base.BackFragment
import com.sytara.consumer.sdk.R
import lps.common.ui.view.util.ViewFinder
import lps.tracking.ScreenTracker

class ConsumerFinderFragment : BackFragment(R.layout.screeen_finder) {

    init {
        ScreenTracker.trackScreen(this, "Finder")
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val ILLUSTRATION = "ILLUSTRATION"

        /**
         * Both keys are always written here, because illustration defaults to illu_no_lps when the
         * caller leaves it out.
         */
        fun newInstance(title: Int, @DrawableRes illustration: Int = R.drawable.illu_no_lps): ConsumerFinderFragment {
            val fragment = ConsumerFinderFragment()
            // A newly constructed fragment has no arguments yet, so a new Bundle is normally
            // created here.
            val args = fragment.arguments ?: Bundle()
            args.putInt(TITLE, title)
            args.putInt(ILLUSTRATION, illustration)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The title and image are only set when their keys hold Int values, so a fragment created
     * without newInstance keeps the layout's defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewFinder.requireView<View>(view, R.id.dhl_locations).setOnClickListener {
            // Falls back to the web location finder when no handler or activity is available
            ConsumerBaseModule.onOpenFinder?.let { openFinder -> activity?.let { openFinder(it) } } ?: startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.parcel-locations.example/de/privatkunden/standorte-finden.html")
                )
            )
        }
        (arguments?.takeIf { it.containsKey(TITLE) }?.get(TITLE) as? Int)?.let { id ->
            ViewFinder.requireView<TextView>(view, R.id.title).setText(id)
        }
        (arguments?.takeIf { it.containsKey(ILLUSTRATION) }?.get(ILLUSTRATION) as? Int)?.let { id ->
            val vi = ViewFinder.requireView<ImageView>(view, R.id.illustration)
            vi.setImageResource(id)
        }
    }

}
