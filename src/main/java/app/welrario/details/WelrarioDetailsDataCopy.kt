package app.welrario.details

import app.customercard.CustomerCard
import app.flac.FlacTotpSupport
import de.zaldelor.dhlpaket.network.welrario.models.DeliveryMachineData
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import java.time.Duration
import java.time.Instant

/**
 * The data-class copy() of WelrarioDetailsData for Kotlin callers: named arguments replace those
 * fields, every other field is kept (the Java class only has the masked copy$default).
 */
fun WelrarioDetailsData.copy(
    podId: PodId = this.podId,
    postNumber: String = this.postNumber,
    quavotia: Quavotia = this.quavotia,
    machine: DeliveryMachineData = this.machine,
    parcels: List<ParcelData> = this.parcels,
    timeDelta: Duration = this.timeDelta,
    timeDeltaNoticeAlreadyHandled: Boolean = this.timeDeltaNoticeAlreadyHandled,
    customerCard: CustomerCard? = this.customerCard,
    flacSupported: Boolean = this.flacSupported,
    flacInfo: FlacTotpSupport.FlacInfo? = this.flacInfo,
    flacHint: CharSequence = this.flacHint,
    flacTextAnimate: Boolean = this.flacTextAnimate,
    lastFlacRenew: Instant? = this.lastFlacRenew,
    returnToTracking: Boolean = this.returnToTracking
): WelrarioDetailsData = WelrarioDetailsData(
    podId, postNumber, quavotia, machine, parcels, timeDelta, timeDeltaNoticeAlreadyHandled,
    customerCard, flacSupported, flacInfo, flacHint, flacTextAnimate, lastFlacRenew, returnToTracking
)
