package de.zaldelor.dhlpaket.welrario.customer_card

import androidx.lifecycle.ViewModel
import app.core.livedata.LiveEventImpl
import app.customercard.CustomerCard
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent

/**
 * Shared between the customer card scanner and the screens that show the card (list, details):
 * the scanner reports a scanned card, the others observe [events].
 */
class CustomerCardScannerSharedViewModel : ViewModel() {

    sealed class Event {
        data class CardScanned(val customerCard: CustomerCard) : Event() {
            val card: CustomerCard get() = customerCard
        }
    }

    val events: LiveEvent<Event> = LiveEventImpl<Event>()
}
