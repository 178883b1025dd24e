/*
 * Epoxy model for a station card that rebuilds its parcel list on every bind, with one inflated
 * SinglePackageDetail row per shipment and a divider between rows. A row is enabled only when the
 * station's locker state is not Connecting and its vicinity is not NotInRange. Tapping a row hands
 * that shipment and the station data to onPickup. Equality and hash code use data and shipments
 * but not the callback.
 */
package feature.consumer.shipments.models

import android.widget.LinearLayout

import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.base.BaseEpoxyModel
import com.torvibex.lps.locker.access.LockerState
import com.sytara.consumer.sdk.R

import feature.consumer.shipments.ConsumerShipmentsStationData
import feature.consumer.shipments.ConsumerShipmentsVicinity

import j0.a.a.a.e.d

internal data class SingleFlacStationCard(
        val data: ConsumerShipmentsStationData,
        val shipments: List<ConsumerShipment>,
        val onPickup: (ConsumerShipment, ConsumerShipmentsStationData) -> Unit
) : BaseEpoxyModel(R.layout.consumer_shipments_item_single_station) {

    /** The one-argument callback form the single station fragment passes. */
    constructor(
            data: ConsumerShipmentsStationData,
            shipments: List<ConsumerShipment>,
            callback: (ConsumerShipment) -> Unit
    ) : this(data, shipments, { shipment, _ -> callback(shipment) })

    override fun bind() {
        on<LinearLayout>(R.id.parcelList) {
            // Clearing first keeps repeated binds from stacking new rows under the old ones.
            removeAllViews()
            shipments.forEach {
                val packageDetailView = d.t0(this, R.layout.consumer_shipments_item_single_package, false)
                // A null shipment identifier is shown as an empty string.
                val packageDetail = SinglePackageDetail(it.identifier ?: "",
                        data.state != LockerState.Connecting && data.vicinity != ConsumerShipmentsVicinity.NotInRange,
                        onClick = {
                            d.E0 { "click" }
                            onPickup(it, data) })
                packageDetail.bind(packageDetailView)
                addView(packageDetailView)
                // No divider follows the last row, so a single shipment gives one row and no
                // divider.
                if (it != shipments.last()) {
                    addView(d.t0(this, R.layout.divider, false))
                }
            }
        }
    }

    // onPickup is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SingleFlacStationCard

        if (data != other.data) return false
        if (shipments != other.shipments) return false

        return true
    }

    /**
     * Mixes in the same two fields that equals checks, so cards that are equal by data and
     * shipments get the same hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + shipments.hashCode()
        return result
    }
}
