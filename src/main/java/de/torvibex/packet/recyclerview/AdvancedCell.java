package de.torvibex.packet.recyclerview;

/**
 * Lets a cell learn which view holder is currently showing it.
 */
public interface AdvancedCell<VH> {
    /***
     * Called when a view holder is attached to this cell
     * @param viewHolder the view holder
     */
    void attachViewHolder(VH viewHolder);

    /***
     * Called when the view holder of this cell is detached
     */
    void detachViewHolder();
}
