/*
 * Launches the last-mile flow through the LPS SDK for the machine that matches the selected pod. A
 * non-NFC start passes pickup code data fetched from the Quavotia repository. An NFC start passes
 * the last-mile token and postnumber instead. If no matching machine has a parseable UUID, nothing
 * is launched. If an NFC start has no token, only the lastMileState callback runs.
 */
package app.welrario.usecase

import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository
import java.util.UUID

class LaunchLastMileUseCase internal constructor(
    internal val lpsSdk: LpsConsumerSdkIntegration,
    val quavotiaRepository: QuavotiaRepository
) {

    suspend operator fun invoke(isStartFromNfc: Boolean,
                                postnumber: String,
                                lastMileToken: String?,
                                machineWithParcelsList: List<MachineWithParcels>,
                                selectedPodId: PodId,
                                lastMileState: () -> Unit
    ) {
        if (!isStartFromNfc) {
            findUuid(machineWithParcelsList, selectedPodId)?.let { uuid ->
                launchWithQuavotia(uuid)
            }
        } else {
            if (lastMileToken == null) { // no token available
                // This is the only path that runs the callback, and it runs before any UUID
                // lookup.
                lastMileState.let { it() }
            } else {
                findUuid(machineWithParcelsList, selectedPodId)?.let { uuid ->
                    lpsSdk.launchLastMile(
                        lastMileToken,
                        postnumber,
                        uuid
                    )
                }
            }
        }
    }

    suspend fun launchWithQuavotia(uuid: UUID) {
        // If fetch returns null, the !! throws and the SDK is never called.
        val pickupCodeData = quavotiaRepository.fetch(false, false)!!
        lpsSdk.launchLastMile(pickupCodeData, uuid)
    }

    /**
     * This takes the first entry for the pod that has a non-null uuid. If that string is not a
     * valid UUID, the result is null and later entries are not tried.
     */
    fun findUuid(
        machineWithParcelsList: List<MachineWithParcels>,
        selectedPodId: PodId
    ) = machineWithParcelsList.firstOrNull { it.machine.podId == selectedPodId && it.machine.uuid != null }
        ?.let {
            try {
                UUID.fromString(it.machine.uuid)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
}
