/*
 * Feeds the Content list to a RecyclerView, creating one ContentView per holder and wiring each
 * bound page's button to report its position.
 */
package feature.consumer.main.info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ContentViewAdapter(private val content: List<Content>, private val selected: (Int) -> Unit) : RecyclerView.Adapter<ContentViewHolder>()  {

    override fun getItemCount(): Int {
        return content.size
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Overwrites the page's callback before binding, so the third page (position 2) calls
        // selected(2).
        content[position].selected = { selected(position) }
        holder.bind(content[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(ContentView(LayoutInflater.from(parent.context), parent))
    }

}
