/*
 * Drawer listener that reacts only to the drawer opening, sending a tracking event through
 * FeatureBaseActivity.onTrack. A null, empty or blank last mile user id from the API module counts
 * as no user and selects the NoUser event name.
 */
package feature.consumer.main

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.torvibex.lps.api.LpsApiModule
import com.torvibex.lps.base.FeatureBaseActivity

import androidx.appcompat.app.AppCompatActivity as f

internal class DrawerTracking(private val lpsApi: LpsApiModule, private val context: f) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        val lastMileUserId = lpsApi.lastMileUserId()
        if (!lastMileUserId.isNullOrBlank())
            FeatureBaseActivity.onTrack(context, "Main/Choose/Menu")
        else
            FeatureBaseActivity.onTrack(context, "Main/Choose/Menu/NoUser")
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
