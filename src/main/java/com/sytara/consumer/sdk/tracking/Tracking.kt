package com.sytara.consumer.sdk.tracking

import android.app.Activity

/**
 * Generic interface for tracking services to implement.
 */
interface Tracking {
  /**
   * "Enables" or "Disables" the tracking provided by the service.
   */
  var enabled: Boolean

  /**
   * Records that screenName is shown in activity.
   */
  fun trackScreen(
      activity: Activity,
      screenName: String
  )
}
