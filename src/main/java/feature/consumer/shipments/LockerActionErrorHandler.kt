package feature.consumer.shipments

/**
 * Handler to show locker action error effect.
 */
class LockerActionErrorHandler(private val model: ConsumerShipmentsFlacFragmentModel) {

    /**
     * Every failure becomes a ShowError effect carrying the throwable itself.
     */
    suspend fun handle(e: Throwable) {
        model.emit(ConsumerShipmentsFlacFragmentModel.Effect.ShowError(e))
    }

}
