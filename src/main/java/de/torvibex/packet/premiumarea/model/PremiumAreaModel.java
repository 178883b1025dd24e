/*
 * Response shape with two parts, each holding a data array and an error string: pick-up headers in
 * pickupInfo and packing stations in welrario.
 */
package de.torvibex.packet.premiumarea.model;

import de.torvibex.packet.premiumarea.db.PackingStationsData;
import de.torvibex.packet.premiumarea.db.PickUpData;

public class PremiumAreaModel {
    public Welrario welrario;
    public PickupInfo pickupInfo;

    public static final String TAG = PremiumAreaModel.class.getSimpleName();

    public class PickupInfo {
        public PickUpData[] data;
        public String error;
    }

    public class Welrario {
        public PackingStationsData[] data;
        public String error;
    }

}
