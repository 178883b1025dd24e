/*
 * Inflates one more-info page and fills it from a Content: the image, the title, subtitle and info
 * texts, and the primary button's label and click action. ContentViewHolder wraps it so
 * RecyclerView can reuse the inflated view across pages.
 */
package feature.consumer.main.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

class ContentView(layoutInflater: LayoutInflater, container: ViewGroup?) {

    /**
     * attachToRoot is false because RecyclerView adds item views itself; the container only
     * supplies layout params.
     */
    val view: View = layoutInflater.inflate(R.layout.consumer_main_more_info_page, container, false)

    fun bind(content: Content) {
        d.S0<ImageView>(view, R.id.illustration).apply {
            setImageResource(content.illustration)
        }
        d.S0<TextView>(view, R.id.title).apply {
            text = d.j0(view, content.title)
        }
        d.S0<TextView>(view, R.id.subtitle).apply {
            text = d.j0(view, content.subtitle)
        }
        d.S0<TextView>(view, R.id.info).apply {
            text = d.j0(view, content.info)
        }
        d.S0<Button>(view, R.id.primary).apply {
            text = d.j0(view, content.button)
            // content.selected is read at click time, so the button runs the callback the adapter
            // set just before bind.
            setOnClickListener {
                content.selected()
            }
        }
    }
}
