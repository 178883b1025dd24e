/*
 * Hosts AskPermissionFragment and launches it for a result under a private request code. Callers
 * check the code with isResult. Permission results reaching the activity are passed on to the
 * fragment in R.id.container.
 */
package feature.consumer.main

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.torvibex.lps.base.FeatureBaseActivity
import com.sytara.consumer.sdk.R

class AskPermissionActivity : FeatureBaseActivity(R.layout.container_activity) {

    override fun getFragment(): Fragment? {
        return AskPermissionFragment()
    }

    companion object {
        /**
         * Computed once per process from the companion's hash, masked to 16 bits, so a hash of
         * 0x12345678 gives 0x5678, which fits Android's request-code limit.
         */
        private val code = hashCode() and 0xffff

        fun isResult(requestCode: Int) = requestCode == code

        fun startActivityForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, AskPermissionActivity::class.java), code)
        }
    }

    /**
     * Forwarding happens only if the fragment in R.id.container is an AskPermissionFragment,
     * otherwise the result is dropped after super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (supportFragmentManager.findFragmentById(R.id.container) as? AskPermissionFragment)?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }
}
