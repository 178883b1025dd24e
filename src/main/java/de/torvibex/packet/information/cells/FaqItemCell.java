/*
 * A collapsible FAQ entry in a recycler list, showing position, headline and content text. The
 * content is visible only while expanded is true. bindView copies the texts, applies expanded
 * through the holder's expand or collapse, and installs a click listener created once per cell
 * from this cell. attachViewHolder and detachViewHolder keep the currently attached holder in
 * viewHolder, which is null after detach.
 */
package de.torvibex.packet.information.cells;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import core.common.app.info.cells.FaqItemCellFactory;
import core.common.app.info.cells.FaqItemClickListener;

import de.torvibex.packet.recyclerview.AdvancedCell;
import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

public class FaqItemCell implements BaseCell, AdvancedCell {

	/**
	 * Empty marker interface; it only types the value passed to the constructor.
	 */
	public static interface FaqItemType {
	}

	public final String positionText;
	public final String headline;
	public final String content;
	public final FaqItemType type;
	/**
	 * Kept on the cell rather than the holder, so the state survives view recycling and is
	 * reapplied on every bind.
	 */
	public boolean expanded;

	public ViewHolder viewHolder = null;

	public final View.OnClickListener clickListener = new FaqItemClickListener(this);

	public FaqItemCell(String positionText, String headline, String content, FaqItemType type) {
		this.positionText = positionText;
		this.headline = headline;
		this.content = content;
		this.type = type;
	}

	@Override
	public void attachViewHolder(Object viewHolder) {
		this.viewHolder = (ViewHolder) viewHolder;
	}

	@Override
	public void bindView(IViewHolder iViewHolder) {
		ViewHolder viewHolder = (ViewHolder) iViewHolder;

		viewHolder.position.setText(positionText);
		viewHolder.headline.setText(headline);
		viewHolder.content.setText(content);
		if (expanded) {
			viewHolder.expand();
		} else {
			viewHolder.collapse();
		}
		viewHolder.container.setOnClickListener(clickListener);
	}

	@Override
	public void detachViewHolder() {
		this.viewHolder = null;
	}

	@Override
	public LayoutViewFactory<ViewHolder> getViewFactory() {
		return new FaqItemCellFactory(this, R.layout.faq_item_cell);
	}

	public static class ViewHolder implements IViewHolder {
		final public View container;

		public final TextView position;
		public final TextView headline;
		public final TextView content;

		public ViewHolder(View container) {
			this.container = container;

			this.position = (TextView) container.findViewById(R.id.tv_generic_cell_1);
			this.headline = (TextView) container.findViewById(R.id.tv_generic_cell_2);
			this.content = (TextView) container.findViewById(R.id.tv_generic_cell_3);
		}

		public void collapse() {
			// Acts only when the content is visible, so repeated calls change nothing; both
			// typefaces return to normal.
			if (this.content.getVisibility() == View.VISIBLE) {
				this.position.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				this.headline.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				this.content.setVisibility(View.GONE);
			}
		}

		public void expand() {
			// Acts only on GONE content. Content that is INVISIBLE is left alone by both expand
			// and collapse.
			if (this.content.getVisibility() == View.GONE) {
				this.position.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				this.headline.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				this.content.setVisibility(View.VISIBLE);
			}
		}
	}

}
