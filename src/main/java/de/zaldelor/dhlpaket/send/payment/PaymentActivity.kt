package de.zaldelor.dhlpaket.send.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import de.torvibex.paket.R
import f0.b.a.f
import f0.q.a.a0
import f0.q.a.a_2

class PaymentActivity : f(R.layout.payment_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The payment page URL is required; starting this activity without a "url" extra throws
        // here instead of showing an empty page.
        val url = intent?.extras?.getString("url") ?: throw IllegalArgumentException("Required value was null.")

        val transaction: a0 = a_2(supportFragmentManager)
        // The URL is passed on through the fragment's arguments, so the fragment reads it in its
        // own onCreate.
        transaction.g(R.id.container, PaymentFragment().apply {
            arguments = bundleOf("url" to url)
        })
        transaction.d()
    }
}
