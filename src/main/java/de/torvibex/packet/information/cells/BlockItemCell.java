/*
 * Stacks any number of item cells vertically in one recycler row, each in its own horizontal
 * LinearLayout, with a 1 dp divider between neighbours. All children are removed and rebuilt on
 * every bind. Each item's view and holder come from that item's own factory, and the item is bound
 * after its view is added.
 */
package de.torvibex.packet.information.cells;

import a.g.b.a_2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import core.common.app.info.cells.BlockItemCellFactory;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.GenericItemCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

import java.util.ArrayList;

public class BlockItemCell implements BaseCell{
	public Context context;
	public ArrayList<GenericItemCell> cells;

	public BlockItemCell(ArrayList<GenericItemCell> cells, Context context) {
		this.cells = cells;
		this.context = context;
	}

	@Override
	public void bindView(IViewHolder iViewHolder) {
		ViewHolder viewHolder = (ViewHolder) iViewHolder;
		// Clears children left from an earlier bind of a recycled holder.
		viewHolder.itemContainer.removeAllViewsInLayout();

		for (int n = 0; n < cells.size(); n++) {
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			viewHolder.itemContainer.addView(linearLayout);

			View itemView = cells.get(n).getViewFactory().createView(linearLayout);
			GenericItemCell.ViewHolder itemViewHolder = (GenericItemCell.ViewHolder) cells.get(n).getViewFactory().createViewHolder(itemView);
			linearLayout.addView(itemViewHolder.convertView);

			cells.get(n).bindView(itemViewHolder);

			// n cells give n − 1 dividers, and an empty list leaves the container empty. Thickness
			// is 1 dp truncated to whole pixels.
			if (n < cells.size() - 1) // not the last one
			{
				View v = new View(context);
				v.setBackgroundColor(a_2.a(context, R.color.color_content_background_grey));
				float density = context.getResources().getDisplayMetrics().density;
				v.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * density)));
				viewHolder.itemContainer.addView(v);
			}

		}
	}

	@Override
	public LayoutViewFactory<ViewHolder> getViewFactory() {
		return new BlockItemCellFactory(this, R.layout.contact_item_cell_block);
	}

	public class ViewHolder implements IViewHolder {
		public final View convertView;

		/**
		 * Not set by the constructor; bindView needs it assigned beforehand.
		 */
		public LinearLayout itemContainer ;

		public ViewHolder(View convertView) {
			this.convertView = convertView;
		}

	}
}
