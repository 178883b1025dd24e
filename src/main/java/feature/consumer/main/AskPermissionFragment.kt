/*
 * Shows a permission prompt whose button starts a UserConsent request. Only when access is granted
 * does it set RESULT_OK on the host activity and finish it, which is the result the launcher waits
 * for. The back view finishes the activity without setting a result. Permission results arriving
 * from the host are forwarded to UserConsent through the child fragment manager.
 */
package feature.consumer.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import com.torvibex.lps.base.BaseFragment
import com.torvibex.lps.base.permissions.UserConsent
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.S0
import l0.a.c

@Keep
class AskPermissionFragment : BaseFragment() {

    init {
        c.g(this, "Main/AskPermission")
    }

    /**
     * Any result other than AccessGranted leaves the screen open so the user can try again.
     */
    private fun startPermissionRequest() {
        UserConsent.await(this) {
            if (it is UserConsent.Result.AccessGranted) {
                activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.consumer_ask_permission, container, false)
        view.S0<View>(R.id.consumer_permission_button).setOnClickListener {
            startPermissionRequest()
        }

        // The back view is looked up as nullable, so layouts without it simply get no back
        // handling.
        view.S0<ImageView?>(R.id.back)?.setOnClickListener {
            activity?.finish()
        }

        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        UserConsent.forward(childFragmentManager, requestCode, permissions, grantResults)
    }
}
