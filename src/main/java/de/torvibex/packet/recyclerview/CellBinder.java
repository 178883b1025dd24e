/*
 * Binds a cell once into a fresh holder for the view; never calls attachViewHolder.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;

public class CellBinder {
    public static <T extends BaseCell, V extends View> V bind(T cell, V view) {
        cell.bindView(cell.getViewFactory().createViewHolder(view));
        return view;
    }
}
