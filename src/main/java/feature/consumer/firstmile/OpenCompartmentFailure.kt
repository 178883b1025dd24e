package feature.consumer.firstmile

import com.sytara.consumer.sdk.R
import l0.b.a_2

/**
 * Called when there was a system error while opening a compartment.
 */
suspend fun ConsumerFirstMileViewModel.onOpenCompartmentFailure(t: Throwable) {
    // Reset loading indicator.
    update {
        copy(opening = false)
    }

    a_2.a.b(t)

    // Unlike a rejected open, this failure offers openCompartment as the retry action.
    emit(ConsumerFirstMileViewModel.Failure(
            recover = ConsumerFirstMileViewModel.OpenCompartmentFailed(),
            action = this::openCompartment,
            actionLabel = R.string.select_size_open_compartment_failed
    ))
}
