/*
 * Fetches the server's push configuration for one token and copies its cluster list into the six
 * boolean push flags in SharedPreferences, then calls onComplete. run() suspends on the API call,
 * so it must be called from a coroutine. On failure it only logs, leaves the flags untouched and
 * does not call onComplete.
 */
package app.push.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import app.log.Logger2

internal class FromServerCoroutine(private val manager: PushManager, private val pushToken: String, private val prefs: SharedPreferences, private val onComplete: () -> Unit) {

    /**
     * Synch from server.
     */
    suspend fun run() {

        val json = manager.api.getConfig(pushToken)

        if (json.hasResult) {
            val r = json.result!!
            val clusters = r.clusters


            val topics = manager.pushMapper

            // save push (parent)
            prefs.edit(commit = false) {
                // Each flag is true if its mapped topic or an alternative name appears in the
                // server's list; for example, clusters [cluster_PUSH] sets pushParent true.
                val enableParcelNotifications = clusters.contains(topics.pushClusterTopic) || clusters.contains("cluster_PUSH")
                putBoolean("pushParent", enableParcelNotifications)

                val enableParcelAnnouncement = clusters.contains(topics.parcelAnnounceTopic) || clusters.contains(topics.cluster1Topic)
                putBoolean("pushChild1", enableParcelAnnouncement)

                val enableParcelArrival = clusters.contains(topics.parcelArrivalTopic) || clusters.contains(topics.cluster2Topic)
                putBoolean("pushChild2", enableParcelArrival)

                val enableParcelDelivery = clusters.contains(topics.parcelDeliveredTopic) || clusters.contains(topics.cluster3Topic)
                putBoolean("pushChild3", enableParcelDelivery)

                // pushChild4 and pushAll each check a single topic, with no alternative name.
                putBoolean("pushChild4", clusters.contains(topics.letterAnnounceTopic))
                putBoolean("pushAll", clusters.contains(topics.allTopic))
            }

            // commit = false means the edit is applied asynchronously, so the new flags may not be
            // on disk yet when onComplete runs.
            onComplete()

        } else {
            Logger2.error( json.failure.toString())
        }
    }
}
