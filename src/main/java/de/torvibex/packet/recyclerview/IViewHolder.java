package de.torvibex.packet.recyclerview;

/***
 * Interface for generic {@link BaseCell} view holders
 */
public interface IViewHolder {
}
