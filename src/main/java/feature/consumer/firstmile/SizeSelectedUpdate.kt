/*
 * A state reducer that stores the chosen size id as selectedSize, which depositCompartment later
 * requires.
 */
package feature.consumer.firstmile

/**
 * Stores the selected size.
 */
class SizeSelectedUpdate(val id: String) : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(oldState: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        return oldState.copy(selectedSize = id)
    }
}
