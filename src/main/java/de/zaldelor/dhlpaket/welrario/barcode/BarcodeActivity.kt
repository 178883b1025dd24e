/*
 * Shows a barcode full screen. onCreate reads the barcode, title and text extras and hands them to
 * a BarcodeFragment in the layout's container. Enlarged content is allowed on the window until
 * finish turns it off again.
 */
package de.zaldelor.dhlpaket.welrario.barcode

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.barcode.ui.BarcodeCloseListener
import de.zaldelor.dhlpaket.base.util.allowEnlargedContent
import de.zaldelor.dhlpaket.base.util.avoidEnlargedContent
import de.zaldelor.dhlpaket.welrario.R

/**
 * Displays the barcode as a sideways scaled full screen page.
 */
class BarcodeActivity : AppCompatActivity(R.layout.barcode_activity) {
    override fun finish() {
        window.avoidEnlargedContent()

        super.finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing barcode becomes an empty string. A missing title falls back to the scan-now
        // string, so the fragment always gets a title, while text may stay null.
        val barcode = intent.extras?.getString("barcode") ?: ""
        val title = intent.extras?.getString("title") ?: getString(R.string.welrario_scan_now)
        val text = intent.extras?.getString("text")

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.barcode_container, BarcodeFragment.newInstance(barcode, title, text))
            }
        }

        window.allowEnlargedContent()

        findViewById<ImageView>(R.id.buttonClose).setOnClickListener(BarcodeCloseListener(this))
    }
}
