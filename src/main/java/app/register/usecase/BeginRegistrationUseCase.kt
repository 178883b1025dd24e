/*
 * Decides how a begun registration continues by checking its options and calling exactly one of
 * four callbacks. A customer card is looked up only when card-number registration is offered.
 */
package app.register.usecase

import android.content.res.Resources
import app.customercard.CustomerCard
import app.customercard.CustomerCardRepository
import app.registration.model.BeginRegistration
import app.registration.model.RegistrationMethod
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy
import java.time.LocalDateTime

class BeginRegistrationUseCase @JvmOverloads constructor(
    val proxy: RegistrationProxy,
    val customerCardRepository: CustomerCardRepository,
    resources: Resources,
    val defaultErrorMsg: String = resources.getString(R.string.welrario_error_something_went_wrong),
) {
    suspend fun process(
        registration: BeginRegistration,
        serialNumber: String,
        now: LocalDateTime,
        onDone: () -> Unit,
        onError: (String) -> Unit,
        onSuccessWithCard: (String, CustomerCard) -> Unit,
        onResult: (BeginRegistration, LocalDateTime) -> Unit
    ) {
        val options = registration.options

        // The lookup runs before the branch check, so it also happens when the options contain
        // Direct, whose branch then ignores the card.
        val card = if (options.contains(RegistrationMethod.CardNumber)) {
            customerCardRepository.get(serialNumber)
        } else null

        // Branch order sets priority: empty options end the flow, and Direct wins over a found
        // card. For example, options {CardNumber} with no stored card fall through to onResult.
        when {
            options.isEmpty() ->
                onDone()
            options.contains(RegistrationMethod.Direct) ->
                onError(registration.challenge)
            card != null ->
                onSuccessWithCard(registration.challenge, card)
            else ->
                onResult(registration, now)
        }
    }
}
