package feature.consumer.firstmile

import l0.b.a_2

fun ConsumerFirstMileViewModel.onDepositFailure(e: Throwable) {
    // Cleared first, so the state is unconfirmed before the retryable Failure is emitted.
    update { it.copy(depositConfirmed = false) }
    a_2.a.b(e)
    // retry re-runs the deposit confirmation on this view model
    emit(ConsumerFirstMileViewModel.Failure(e, this::onDepositConfirmed))
}
