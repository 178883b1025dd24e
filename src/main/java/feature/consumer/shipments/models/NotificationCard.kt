/*
 * Builds and shows a notification card for waiting parcels. from() turns the parcel and station
 * counts into a visibility flag, a localized title and description, and an icon resource. bind()
 * then writes those values into the card's views. from() needs a Context to resolve strings, and
 * the finished card holds only the resolved values.
 */
package feature.consumer.shipments.models

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.torvibex.lps.base.BaseEpoxyModel
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

data class NotificationCard(
    val showing: Boolean,
    val title: String,
    val description: String,
    val icon: Int,
) : BaseEpoxyModel(R.layout.consumer_shipments_item_notification) {
    companion object {
        fun from(
            context: Context,
            parcels: Int,
            stations: Int,
        ): NotificationCard {
            // A count of zero or less gives a card with showing false, but its title, text and
            // icon are still built.
            val showing = parcels > 0

            // Counts other than 1 and 2, including 0, use the formatted title; for example, 5
            // parcels gives title_3 with 5.
            val title = when (parcels) {
                1 -> context.getString(R.string.consumer_shipments_notification_title_1)
                2 -> context.getString(R.string.consumer_shipments_notification_title_2)
                else -> context.getString(
                    R.string.consumer_shipments_notification_title_3,
                    parcels,
                )
            }

            // The branch order matters: one parcel wins whatever the station count. Two parcels in
            // two stations, or 0 parcels, fall through to the many-in-many text.
            val description = when {
                parcels == 1 -> context.getString(R.string.consumer_shipments_notification_one_in_one)
                parcels == 2 && stations == 1 -> context.getString(R.string.consumer_shipments_notification_two_in_one)
                parcels > 2 && stations == 1 -> context.getString(
                    R.string.consumer_shipments_notification_many_in_one,
                    parcels,
                )
                else -> context.getString(R.string.consumer_shipments_notification_many_in_many)
            }

            // Every count except 1 and 2, including 0, gets the three-parcel icon.
            val icon: Int = when (parcels) {
                1 -> R.drawable.ic_parcel_one
                2 -> R.drawable.ic_parcel_two
                else -> R.drawable.ic_parcel_three
            }

            return NotificationCard(
                showing,
                title,
                description,
                icon,
            )
        }

    }

    private val notificationTitle by bind<TextView>(R.id.title)
    private val notificationDescription by bind<TextView>(R.id.info)
    private val notificationImageView by bind<ImageView>(R.id.icon)

    override fun bind() {
        // The root view and showing flag are passed to d.k1 only when view is non-null.
        view?.let { d.k1(it, showing) }
        notificationTitle.text = title
        notificationDescription.text = description
        notificationImageView.setImageResource(icon)
    }
}
