/*
 * Cell contract: supplies a view-holder factory and binds data into holders.
 */
package de.torvibex.packet.recyclerview;

public interface BaseCell<VH extends IViewHolder> {

    void bindView(VH viewHolder);

    LayoutViewFactory<VH> getViewFactory();


}
