package feature.consumer.notifiedshipment

/**
 * Returns a new Data instance; the passed instance is left unchanged.
 */
internal object TriggerLogicForUpdate : (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {
    // Only the third property is cleared, all others are kept
    override fun invoke(data: ConsumerNotifiedShipmentViewModel.Data) = data.copy(data.component1(), data.component2(), null)
}
