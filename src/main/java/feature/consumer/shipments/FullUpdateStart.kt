package feature.consumer.shipments

/**
 * Initial state for full update.
 */
object FullUpdateStart {
    /**
     * Sets needsFullUpdate and clears pickUpStorage; all other fields keep their values.
     */
    operator fun invoke(update: ConsumerShipmentsData) =
        update.copy(
            needsFullUpdate = true,
            pickUpStorage = null
        )
}
