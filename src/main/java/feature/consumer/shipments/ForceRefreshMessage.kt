package feature.consumer.shipments

/**
 * Message for force refresh flag.
 */
class ForceRefreshMessage(private val forceRefresh: Boolean) {
    /**
     * The flag comes first, e.g. true gives "true = forceRefresh" then the exclamation marks.
     */
    operator fun invoke() = "$forceRefresh = forceRefresh !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
}
