/*
 * Wraps the base quavotia repository for the welrario module and converts each QuavotiaData into
 * PickupCodeData. Both suspend operations follow the same sequence. Each calls the base
 * repository, pushes the raw value and failure into the global WelrarioStore redux store, and then
 * returns the converted result.
 */
package app.welrario.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.quavotia.QuavotiaData
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import app.pickupcode.PickupCodeData
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository

class QuavotiaRepositoryImpl(
    private val repository: de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository,
) : QuavotiaRepository {
    /**
     * Mapping for this stream does not dispatch to WelrarioStore; only fetch and renewQuavotia
     * do.
     */
    override val data: LiveData<PickupCodeData?> = repository.data.map { toQuavotiaState(it) }

    /**
     * A null lpsFlag becomes false, and an empty quavotia makes isQuavotiaAvailable false.
     */
    fun toQuavotiaState(quavotiaData: QuavotiaData): PickupCodeData =
        PickupCodeData(
            quavotiaData.isLoading,
            quavotiaData.failure,
            quavotiaData.value.quavotia,
            quavotiaData.value.userToken,
            quavotiaData.value.lpsFlag ?: false,
            quavotiaData.value.quavotia.isNotEmpty()
        )


    override suspend fun fetch(
        isUserInputTriggerSource: Boolean,
        showLoadingUI: Boolean
    ): PickupCodeData {
        val quavotiaData = repository.fetchData(isUserInputTriggerSource, showLoadingUI)
        // The dispatch happens even when failure is set, so the store receives the unconverted
        // value and failure before the caller gets PickupCodeData.
        WelrarioStore.instance.reduxStore.dispatch(
            WelrarioAction.SetQuavotiaAction(quavotiaData.value, quavotiaData.failure)
        )
        return toQuavotiaState(quavotiaData)
    }

    override suspend fun renewQuavotia(): PickupCodeData {
        // Same dispatch-then-convert order as fetch, so the store also reflects the renewed codes.
        val quavotiaData = repository.renewQuavotia()
        WelrarioStore.instance.reduxStore.dispatch(
            WelrarioAction.SetQuavotiaAction(quavotiaData.value, quavotiaData.failure)
        )
        return toQuavotiaState(quavotiaData)
    }
}
