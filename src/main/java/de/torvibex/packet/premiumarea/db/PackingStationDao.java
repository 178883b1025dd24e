/*
 * Persists the packing station list as one encrypted JSON string in the file named by
 * PACKING_STATIONS_FILE_NAME. store serializes the whole list with Gson and hands it to
 * CryptHelper, load decrypts and deserializes it, and cleanUpDatabase removes the file. Context,
 * CryptHelper and Gson all come from the application instance at construction.
 */
package de.torvibex.packet.premiumarea.db;

import android.content.Context;
import android.text.TextUtils;

import app.shared.core.analytics.Analytics;
import shared.app.base.util.GsonProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PackingStationDao {
    public static final String TAG = PackingStationDao.class.getSimpleName();
    public static final String PACKING_STATIONS_FILE_NAME = "Packingstations";

    public final Context context;
    public final Gson gson;
    public final CryptHelper cryptHelper;

    public PackingStationDao() {
        context = DHLApplication.instance.getApplicationContext();
        cryptHelper = DHLApplication.instance.getCryptHelper();
        gson = new GsonProvider().gson;
    }

    public void cleanUpDatabase() {
        cryptHelper.removeStoredFile(context, PACKING_STATIONS_FILE_NAME);
    }

    /**
     * Returns an empty list when the file content is empty or when reading or parsing throws; such
     * errors are only logged to Analytics.
     */
    public ArrayList<PackingStationsData> load(){
        ArrayList<PackingStationsData> ret = new ArrayList<PackingStationsData>();
        try {
            String data = cryptHelper.loadAndDecryptFromFile(context, PACKING_STATIONS_FILE_NAME);
            if (!TextUtils.isEmpty(data)) {
                // The anonymous TypeToken subclass keeps the element type, so Gson builds
                // PackingStationsData objects instead of generic maps.
                Type prettyPrintType = new TypeToken<ArrayList<PackingStationsData>>(){}.getType();
                ret = gson.fromJson(data, prettyPrintType);
            }
        } catch (IOException | JsonParseException exc) {
            Analytics.logException(exc);
        }
        return ret;
    }

    public void store(ArrayList<PackingStationsData> packingStations) {
        String data = gson.toJson(packingStations);
        try {
            // An IOException is logged and not rethrown; store returns normally either way.
            cryptHelper.storeEncryptedToFile(context, data, PACKING_STATIONS_FILE_NAME);
        } catch (IOException exc) {
            Analytics.logException(exc);
        }
    }
}
