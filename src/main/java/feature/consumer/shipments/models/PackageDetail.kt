/*
 * Epoxy model that shows one package's identifier and deadline in two text views of its layout,
 * and on each bind passes the root view, if present, with isEnabled to d.e1.
 */
package feature.consumer.shipments.models

import android.widget.TextView

import com.torvibex.lps.base.BaseEpoxyModel
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

internal data class PackageDetail(
        val identifier: String,
        val isEnabled: Boolean,
        val deadline: String
) : BaseEpoxyModel(R.layout.consumer_shipments_item_package) {

    private val identifierView by bind<TextView>(R.id.packagesParcelNumber)
    private val deadlineView by bind<TextView>(R.id.packagesParcelDeadline)

    override fun bind() {
        view?.let { d.e1(it, isEnabled) }
        identifierView.text = identifier
        deadlineView.text = deadline
    }
}
