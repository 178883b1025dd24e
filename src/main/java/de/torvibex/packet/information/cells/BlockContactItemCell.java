/*
 * Builds a contact block of exactly four item cells inside one recycler row, either as a
 * two-by-two grid or as a single column, with 1 dp dividers between items. bindView clears the
 * holder's itemContainer and rebuilds all child views on every bind. addCell creates an item view
 * through that cell's own factory, adds it to a row and binds it. getViewFactory ties the block to
 * the contact_item_cell_block layout.
 */
package de.torvibex.packet.information.cells;

import a.g.b.a_2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import core.common.app.info.cells.BlockContactItemCellFactory;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.GenericItemCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

import java.util.ArrayList;

public class BlockContactItemCell implements BaseCell {
	public ArrayList<GenericItemCell> cells;
	public Context context;
	public final boolean grid;

	public BlockContactItemCell(ArrayList<GenericItemCell> cells, Context context, boolean grid) {
		// Exactly four cells are required because the grid uses indices 0 to 3; any other count
		// throws at construction.
		if(cells.size()!=4)
			throw new RuntimeException("Cell count not like designed");
		this.cells = cells;
		this.context = context;
		this.grid = grid;
	}

	public final void addHorizontalDivider(LinearLayout linearLayout) {
		View v = new View(context);
		v.setBackgroundColor(a_2.a(context, R.color.color_content_background_grey));
		float density = context.getResources().getDisplayMetrics().density;
		// Thickness is 1 dp converted to pixels and truncated. Density 2.625 gives 2 px, and
		// density 0.75 gives 0 px, an invisible divider.
		v.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * density)));
		linearLayout.addView(v);
	}

	public final void addVerticalDivider(LinearLayout linearLayout) {
		View v = new View(context);
		v.setBackgroundColor(a_2.a(context, R.color.color_content_background_grey));
		float density = context.getResources().getDisplayMetrics().density;
		v.setLayoutParams(new RelativeLayout.LayoutParams((int) (1 * density), LinearLayout.LayoutParams.MATCH_PARENT));
		linearLayout.addView(v);
	}

	@Override
	public void bindView(IViewHolder iViewHolder) {
		ViewHolder viewHolder = (ViewHolder) iViewHolder;
		// A recycled holder still carries the previous bind's children, so they are removed before
		// rebuilding.
		viewHolder.itemContainer.removeAllViewsInLayout();

		if (grid)
		{
			LinearLayout topView = new LinearLayout(context);
			topView.setOrientation(LinearLayout.HORIZONTAL);
			viewHolder.itemContainer.addView(topView);

			// The grid fills column first: the top row holds cells 0 and 2 and the bottom row 1
			// and 3. The list order therefore reads down the left column, then the right.
			addCell(topView, 0);
			addVerticalDivider(topView);
			addCell(topView, 2);

			addHorizontalDivider(viewHolder.itemContainer);

			LinearLayout bottomView = new LinearLayout(context);
			bottomView.setOrientation(LinearLayout.HORIZONTAL);
			viewHolder.itemContainer.addView(bottomView);

			addCell(bottomView, 1);
			addVerticalDivider(bottomView);
			addCell(bottomView, 3);

		} else
		{

			for (int i = 0; i < cells.size(); i++) {
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				viewHolder.itemContainer.addView(linearLayout);

				addCell(linearLayout, i);

				// Dividers go only between items, so four cells give three dividers.
				if (i < cells.size() - 1) { // not the last one...
					addHorizontalDivider(viewHolder.itemContainer);
				}
			}
		}
	}

	public final void addCell(LinearLayout linearLayout, int index) {
		// Each item gets its view and holder from getViewFactory, called once for each. It is
		// bound only after its view has been added to the row.
		View itemView = cells.get(index).getViewFactory().createView(linearLayout);
		GenericItemCell.ViewHolder itemViewHolder = (GenericItemCell.ViewHolder) cells.get(index).getViewFactory().createViewHolder(itemView);
		linearLayout.addView(itemViewHolder.convertView);

		cells.get(index).bindView(itemViewHolder);
	}

	@Override
	public LayoutViewFactory<ViewHolder> getViewFactory() {
		return new BlockContactItemCellFactory(this, R.layout.contact_item_cell_block);
	}

	public class ViewHolder implements IViewHolder {
		public final View convertView;

		/**
		 * Not set by the constructor; it must be assigned before bindView, which uses it directly.
		 */
		public LinearLayout itemContainer;

		public ViewHolder(View convertView) {
			this.convertView = convertView;
		}

	}
}
