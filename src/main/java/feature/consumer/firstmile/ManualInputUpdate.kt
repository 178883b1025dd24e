/*
 * A state reducer that replaces the stored identcode with a manually entered one; passing null
 * sets it to null.
 */
package feature.consumer.firstmile

class ManualInputUpdate(val identcode: String?) : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(old: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        return old.copy(
                identcode = identcode
        )
    }
}
