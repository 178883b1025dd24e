/*
 * Hosts a payment web page: it reads the required "url" extra from the launching intent and places
 * a PaymentFragment that carries this URL into the container view.
 */
package de.zaldelor.dhlpaket.send.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import de.torvibex.paket.R
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

class PaymentActivity : AppCompatActivity(R.layout.payment_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent, missing extras or missing "url" entry throws IllegalArgumentException,
        // so callers must always pass the URL.
        val url = intent?.extras?.getString("url") ?: throw IllegalArgumentException("Required value was null.")

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, PaymentFragment().apply {
            arguments = bundleOf("url" to url)
        })
        transaction.commit()
    }
}
