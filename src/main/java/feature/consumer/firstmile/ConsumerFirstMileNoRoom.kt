/*
 * Builds a screen with two buttons. One sends an ACTION_VIEW intent to open a web page outside the
 * app. The other hands back navigation to the flow's shared model.
 */
package feature.consumer.firstmile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

class ConsumerFirstMileNoRoom : BaseFragment() {
    init {
        AppLog.view(this, "NoRoom")
    }

    /**
     * Inflates the layout itself instead of passing a layout id to a CloseableFragment
     * constructor. apply wires both buttons on the new view before returning it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.consumer_first_mile_no_room, container, false).apply {
            findViewById<View>(R.id.finder_open).setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.torvibex.de/de/privatkunden/dhl-standorte-finden.html"),
                    )
                )
            }

            findViewById<View>(R.id.primary).setOnClickListener {
                // Looks up the model at click time. If none is found, the tap is ignored.
                activityModel(ConsumerFirstMileViewModel::class.java)?.onBackPressed()
            }
        }
}
