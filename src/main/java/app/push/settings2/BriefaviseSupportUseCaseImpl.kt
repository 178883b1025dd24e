/*
 * Reports whether the customer's services list contains "BRIEFANKUENDIGUNG", and both invoke forms
 * return false when pushActive is false; the suspending form fetches customer data, while the
 * plain form reads the cached value.
 */
package app.push.settings2

import app.customer.CustomerRepository2
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase

class BriefaviseSupportUseCaseImpl(
    private val pushActive: Boolean,
    private val customerRepository: CustomerRepository2,
): BriefaviseSupportUseCase {

    override fun CustomerData.briefaviseSupported(): Boolean =
        services.contains("BRIEFANKUENDIGUNG")

    override suspend operator fun invoke(isLoggedIn: Boolean,
                                         offline: Boolean): Boolean {
        // Returns before any repository call, so a logged-out user never triggers a fetch.
        if (!pushActive || !isLoggedIn) {
            return false
        }

        return customerRepository.fetchData(true, offline).services.contains("BRIEFANKUENDIGUNG")
    }

    override operator fun invoke(): Boolean {
        return pushActive && customerRepository.getCached().value.services.contains("BRIEFANKUENDIGUNG")
    }
}
