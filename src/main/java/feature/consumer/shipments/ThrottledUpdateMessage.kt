package feature.consumer.shipments

/**
 * Message for throttled update.
 */
object ThrottledUpdateMessage {
    /**
     * Fixed text, passed when data is missing or still scanning.
     */
    operator fun invoke() = "still scanning - update throttled"
}
