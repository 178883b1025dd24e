/*
 * Binds one Shipment onto a list row view and returns that same view so the caller can attach it.
 * Some row elements are shown or hidden based on the shipment's data.
 */
package feature.consumer.shipments.pickup

import android.view.View
import android.widget.TextView

import com.sytara.consumer.sdk.R

import shared.android.common.util.extensions.on
import shared.android.common.util.extensions.showing
import shared.android.common.util.extensions.visible

class ShipmentItem(private val view: View) {
    fun show(item: Shipment): View {
        view.on<TextView>(R.id.pick_up_item_identcode).text = item.identcode
        view.on<TextView>(R.id.pick_up_item_postnumber).text = item.postnumber.toString()
        view.on<TextView>(R.id.pick_up_item_name).text = item.name
        // The dash appears only when there is a non-blank name, so a null or "  " name hides it.
        view.on<View>(R.id.pick_up_item_dash).visible = !item.name.isNullOrBlank()
        // The date and late markers are hidden for every item, even when the Shipment carries a
        // date or has late set to true.
        view.on<View>(R.id.pick_up_item_date).showing = false
        view.on<View>(R.id.pick_up_item_late).showing = false
        // A postnumber of 0 hides the postnumber text.
        view.on<View>(R.id.pick_up_item_postnumber).showing = item.postnumber != 0
        return view
    }
}
