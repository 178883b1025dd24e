/*
 * Defines the immutable snapshot of app-wide state used by the redux layer. All fields are
 * read-only vals, so an update means building a new instance, for example with copy(). Loadable
 * parts pair a value with a loading flag and their last failure, where Failure.None means no
 * failure.
 */
package de.zaldelor.dhlpaket.base.redux

import androidx.annotation.Keep
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData

@Keep
data class AppState constructor(
    val currentUser: UserInfo = UserInfo(),
    val eAuthError: EAuthError? = null,
    val customerData: CustomerData = CustomerData(),
    val quavoTiaState: QuavoTiaState = QuavoTiaState.empty,
    val parcels: Parcels = Parcels(Failure.None, false, emptyList()),
    val welrarioState: WelrarioState = WelrarioState.NOT_LOGGED_IN,
    val alerts: Set<Alert> = setOf()
) {
    @Keep
    enum class Alert {
        REGISTRATION_PENDING,
    }

    @Keep
    data class QuavoTiaState(
        val lastFailure: Failure,
        val isLoading: Boolean,
        val value: Quavotia
    ) {

        fun hasFailure(): Boolean {
            // Compares against the Failure.None singleton, so any other Failure, including
            // NotYetKnown, counts as a failure.
            return lastFailure != Failure.None
        }

        companion object {
            /**
             * The initial state uses NotYetKnown as its failure, so hasFailure() is already true
             * before anything is fetched, while loading uses Failure.None.
             */
            val empty = QuavoTiaState(NotYetKnown(), false, Quavotia())
            val loading = QuavoTiaState(Failure.None, true, Quavotia())
        }
    }

    @Keep
    data class Parcels(
        val lastFailure: Failure,
        val isLoading: Boolean,
        val value: List<MachineWithParcels>
    ) {

        fun hasFailure(): Boolean {
            return lastFailure != Failure.None
        }
    }

    @Keep
    enum class WelrarioState {
        NOT_YET_KNOWN,
        NOT_LOGGED_IN,
        UNKNOWN_FAILURE,
        REFRESH_MASTER_DATA,
        TAN_REQUESTED,
        MISSING_MFA,
        PRECONDITIONS_FINE,
        SERVICE_NOT_BOOKED,
        DEVICE_ID_MISMATCH_USER,
        NO_PARCELS,
        ALL_FINE,
    }

    /**
     * True only when the stored string has at least one non-whitespace character, so an empty or
     * all-blank value counts as none.
     */
    fun hasQuavotia() = !quavoTiaState.value.quavotia.isBlank()

    fun hasParcels() = parcels.value.isNotEmpty()
}
