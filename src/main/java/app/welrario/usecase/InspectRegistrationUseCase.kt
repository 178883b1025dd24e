/*
 * Decides whether a registration must be started for a tour, and reports the outcome only through
 * the callbacks passed in. A stored key seed for the tour ends the flow before any customer data
 * is fetched. Otherwise the customer data decides whether to skip. Only a customer without the
 * service but with a mobile number reaches the registration proxy, whose error ids are mapped onto
 * the caller's callbacks.
 */
package app.welrario.usecase

import app.welrario.keyseed.CustomerKeySeedDataSource
import app.registration.model.BeginRegistration
import app.registration.model.RegistrationError2
import app.log.Logger2
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy
import java.time.LocalDateTime

class InspectRegistrationUseCase(
    val customerKeySeedDataSource: CustomerKeySeedDataSource,
    val customerRepository: CustomerRepository,
    val registrationProxy: RegistrationProxy
) {

    suspend fun inspectRegistration(
        tourId: String,
        ignoreCustomerDto: Boolean,
        onError: (Int?) -> Unit,
        onSuccessfulBeginRegistration: () -> Unit,
        onSetDeviceId: (String) -> Unit,
        onMobileNumberForRegistrationInvalid: () -> Unit,
        onNotifyWelrarioServiceAvailable: () -> Unit
    ) {
        val keySeedData = customerKeySeedDataSource.loadKeySeed(tourId)
        val keySeedDeviceId = keySeedData?.deviceId

        if (!keySeedDeviceId.isNullOrBlank()) {
            onSetDeviceId(keySeedDeviceId)
        }

        // A blank but non-null device id still returns here, yet onSetDeviceId was skipped above,
        // so that case ends the flow with no callback at all.
        if (keySeedDeviceId != null) {
            return
        }

        // The first value is service availability and the second is mobile number availability,
        // matching the Pair order in receiveCustomerData.
        val (welrarioServiceAvailable, mobileNumberAvailable) = receiveCustomerData(ignoreCustomerDto)

        // Registration is skipped when the customer already has the welrario service.
        if (welrarioServiceAvailable) {
            Logger2.warning("skipped beginRegistration as welrario service is available")
            onNotifyWelrarioServiceAvailable()
            return
        }
        if (!mobileNumberAvailable) {
            Logger2.warning("skipped beginRegistration as mobile phone was not available")
            onMobileNumberForRegistrationInvalid()
            return
        }

        val errorCallback: suspend (smsResponse: String?, exception: RegistrationError2?) -> Unit =
            { _, registrationError ->
                // 3: invalid mobile number, 21: mobile number already registered
                when (registrationError?.id) {
                    3 -> {
                        onMobileNumberForRegistrationInvalid()
                    }

                    // An already registered number is treated as success, so the caller proceeds
                    // as if registration had begun.
                    21 -> {
                        onSuccessfulBeginRegistration()
                    }

                    else -> {
                        onError(registrationError?.id)
                    }
                }
            }

        val successCallback: suspend (beginRegistration: BeginRegistration, failureTime: LocalDateTime) -> Unit =
            { _, _ ->
                onSuccessfulBeginRegistration()
            }

        registrationProxy.beginRegistration(
            false,
            errorCallback,
            successCallback
        )
    }

    suspend fun receiveCustomerData(ignoreCustomerDto: Boolean): Pair<Boolean, Boolean> {
        // The !! throws a NullPointerException if the repository yields null, and it propagates
        // out of inspectRegistration without reaching onError.
        val customerData: CustomerData = customerRepository.fetchData(false, ignoreCustomerDto)!!

        // An exact, case-sensitive match against the services entries.
        val welrarioServiceAvailable = customerData.services.contains("WELRARIO")
        val mobileNumberAvailable = customerData.mobileNumber.isNotBlank()

        return Pair(welrarioServiceAvailable, mobileNumberAvailable)
    }
}
