/*
 * Header of one pick-up message: an id that links it to its detail, plus two display rows.
 */
package de.torvibex.packet.premiumarea.db;

public class PickUpData {
    public static final String TAG = PickUpData.class.getSimpleName();

    public String id;
    public String firstRow;
    public String secondRow;

    public PickUpData() {
    }
}
