/*
 * Starts a coroutine in the caller's scope that writes the card, or null, under the postnumber and
 * returns without waiting for the write.
 */
package app.welrario.usecase

import app.customercard.CustomerCard
import app.customercard.CustomerCardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateCustomerCardUseCase(
    val customerCardRepository: CustomerCardRepository
) {
    operator fun invoke(coroutineScope: CoroutineScope, postnumber: String, customerCard: CustomerCard?){
        coroutineScope.launch {
            customerCardRepository.update(postnumber, customerCard)
        }
    }
}
