/*
 * Single shared card model with no data of its own; it only supplies its layout.
 */
package feature.consumer.shipments.models

import com.torvibex.lps.base.BaseEpoxyModel
import com.sytara.consumer.sdk.R

object NoLockerInRangeCard : BaseEpoxyModel(R.layout.consumer_shipments_item_no_locker_in_range)
