/*
 * Holds a ContentView and registers its root view with RecyclerView, forwarding each bind to it.
 */
package feature.consumer.main.info

import androidx.recyclerview.widget.RecyclerView

class ContentViewHolder(private val contentView: ContentView) : RecyclerView.ViewHolder(contentView.view) {

    internal fun bind(content: Content) {
        contentView.bind(content)
    }

}
