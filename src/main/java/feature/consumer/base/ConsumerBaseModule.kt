/*
 * Holds a global callback for opening the location finder, null until assigned.
 */
package feature.consumer.base

import android.app.Activity

object ConsumerBaseModule {
    var onOpenFinder: ((Activity) -> Unit)? = null
}
