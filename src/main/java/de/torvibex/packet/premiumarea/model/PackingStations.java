/*
 * Holds the packing station list in memory and syncs it with PackingStationDao. load replaces the
 * list from the file, store writes it on a background thread, and clearPackingStations deletes the
 * file and empties the list.
 */
package de.torvibex.packet.premiumarea.model;

import android.os.AsyncTask;

import de.torvibex.packet.premiumarea.db.PackingStationDao;
import de.torvibex.packet.premiumarea.db.PackingStationsData;

import java.util.ArrayList;

public class PackingStations {
    public PackingStationDao packingStationDao;
    public ArrayList<PackingStationsData> packingStations;

    public PackingStations() {
        packingStationDao = new PackingStationDao();
        packingStations = new ArrayList<PackingStationsData>();
    }

    public ArrayList<PackingStationsData> getPackingStationData() { return packingStations; }

    public void load() {
        ArrayList<PackingStationsData> tmp = packingStationDao.load();
        // A null result leaves the current list in place.
        if (tmp!=null) {
            packingStations = tmp;
        }
    }

    public void store() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                // The field is read when the task runs, so the task saves whichever list is
                // assigned at that moment.
                packingStationDao.store(packingStations);
                return null;
            }
        }.execute();
    }

    public void clearPackingStations() {
        packingStationDao.cleanUpDatabase();
        packingStations = new ArrayList<PackingStationsData>();
    }

}
