/*
 * Epoxy model for one parcel row inside a single-station card. It shows the identifier, passes the
 * root view and isEnabled to d.e1, and routes clicks on the primary view to onClick.
 */
package feature.consumer.shipments.models

import android.view.View
import android.widget.TextView

import com.torvibex.lps.base.BaseEpoxyModel
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

data class SinglePackageDetail(
        val identifier: String,
        val isEnabled: Boolean,
        val onClick: () -> Unit
) : BaseEpoxyModel(R.layout.consumer_shipments_item_single_package) {

    private val identifierView by bind<TextView>(R.id.packagesParcelNumber)
    private val openView by bind<View>(R.id.primary)

    override fun bind() {
        view?.let { d.e1(it, isEnabled) }
        identifierView.text = identifier
        openView.setOnClickListener { onClick() }
    }
}
