/*
 * Reads the parcel and letter captions from resources once, at construction, to serve as fallback
 * shipment titles; later resource changes are not picked up.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import android.content.Context
import com.torvibex.its.lps.sdk.consumer.ui.R

class ConsumerLMShipmentListStringRes(context: Context) {
    var parcelCaption: String
    var letterCaption: String

    init {
        with(context.resources) {
            parcelCaption = getString(R.string.lps_consumer_last_mile_shipment_parcel_caption)
            letterCaption = getString(R.string.lps_consumer_last_mile_shipment_letter_caption)
        }
    }
}
