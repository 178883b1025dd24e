/*
 * Plain record for one packing station that Gson fills from the stored JSON, holding branch
 * identity, address parts and the station's shipments.
 */
package de.torvibex.packet.premiumarea.db;

import java.util.Collection;

public class PackingStationsData {
    public String branchid = null;
    public String branchinfo = null;
    public String branchname = null;
    public String city = null;
    public String country = null;
    public String street = null;
    public String housenumber = null;
    public String zip= null;
    /**
     * Stays null unless the JSON supplies it; PackingStationCell calls size() on it.
     */
    public Collection<PackingStationShipmentData> shipments = null;

    public PackingStationsData() {
        branchid = null;
        branchinfo = null;
        branchname = null;
        city = null;
        country = null;
        street = null;
        housenumber = null;
        zip = null;
        shipments = null;
    }
}
