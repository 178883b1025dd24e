/*
 * Holds a use case, an input string and four callbacks, so a caller later supplies only the
 * registration result and the current time.
 */
package app.register.usecase

import app.customercard.CustomerCard
import app.registration.model.BeginRegistration
import java.time.LocalDateTime

class BeginRegistrationContinuation(
    private val useCase: BeginRegistrationUseCase,
    private val input: String,
    private val onDone: () -> Unit,
    private val onError: (String) -> Unit,
    private val onSuccessWithCard: (String, CustomerCard) -> Unit,
    private val onResult: (BeginRegistration, LocalDateTime) -> Unit,
) {
    /**
     * The stored input is passed to process as its serial number.
     */
    suspend operator fun invoke(result: BeginRegistration, now: LocalDateTime) =
        useCase.process(result, input, now, onDone, onError, onSuccessWithCard, onResult)
}
