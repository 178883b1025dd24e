/*
 * List card model that binds its link view and passes each tap to the onLinkClick callback given
 * when the card is built.
 */
package feature.consumer.shipments.models

import com.torvibex.lps.base.BaseEpoxyModel
import com.sytara.consumer.sdk.R
import com.google.android.material.textview.MaterialTextView

data class InVicinityCard(val onLinkClick: () -> Unit) : BaseEpoxyModel(R.layout.consumer_shipments_item_in_vicinity) {

    private val link by bind<MaterialTextView>(R.id.consumer_shipments_station_in_vicinity_link)

    override fun bind() {
        // Setting the listener on each bind replaces the one set before.
        link.setOnClickListener { onLinkClick() }
    }
}
