/*
 * Waits the given delay, requests a Play in-app review flow whose completion goes to
 * ReviewFlowListener, then records the request time in private preferences.
 */
package a.a.a.a.navigation

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.delay
import java.util.Date

class OpenAppRatingEffect(
    private val delayMillis: Long,
    private val activity: Activity
) {

    suspend operator fun invoke() {
        delay(delayMillis)

        val applicationContext = (activity.applicationContext ?: activity)
        val manager = ReviewManagerFactory.create(applicationContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewFlowListener(manager, activity))
        activity.getSharedPreferences("dhlpaket_prefs", Context.MODE_PRIVATE).edit()
            .apply {
                // Written as soon as the request is sent, before it completes, so the time is
                // saved even if the flow fails.
                putLong("rating_dialog_last_shown52", Date().time)
            }
            .apply()
    }

}
