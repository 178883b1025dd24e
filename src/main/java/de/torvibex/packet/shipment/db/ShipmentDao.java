/*
 * Persists the shipment list as one encrypted JSON file. store drops archived entries, serializes
 * the rest as a JSON array and writes it through the crypt helper. load decrypts the file and
 * parses either that array form or a legacy JSON object keyed by string. Both directions report IO
 * failures, and load also reports parse failures, to analytics instead of throwing. Construction
 * needs the application singleton to exist, since the crypt helper and context come from it.
 */
package de.torvibex.packet.shipment.db;

import android.content.Context;
import android.text.TextUtils;

import app.shared.core.analytics.Analytics;
import common.app.base.json.GsonFactory;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.shipment.model.ShipmentDetail;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Data access object for shipment details
 */
public class ShipmentDao {

    public static final String TAG = "ShipmentDao";
    public static final String SHIPMENTS_FILE_NAME = "Shipments";
    public final CryptHelper cryptHelper;
    public final Gson gson;
    public Context context;

    public ShipmentDao() {
        super();
        cryptHelper = DHLApplication.instance.getCryptHelper();
        context = DHLApplication.instance.getApplicationContext();
        gson = new GsonFactory().gson;
    }

    public void cleanUpDatabase() {
        cryptHelper.removeStoredFile(context, SHIPMENTS_FILE_NAME);
    }

    public List<ShipmentDetail> load() {

        List<ShipmentDetail> shipments = null;

        try {
            String jsonShipments = cryptHelper.loadAndDecryptFromFile(context, SHIPMENTS_FILE_NAME);

            final Type mapType = new TypeToken<TreeMap<String, ShipmentDetail>>() {
            }.getType();
            final Type arrayListType = new TypeToken<ArrayList<ShipmentDetail>>() {
            }.getType();

            // Old cached Shipments were stored as json map
            if (!TextUtils.isEmpty(jsonShipments) && jsonShipments.charAt(0) == '{') {
                TreeMap<String, ShipmentDetail> map = gson.fromJson(jsonShipments, mapType);
                shipments = new ArrayList<>(map.values());
            }
            // Newer stored shipments are json arrays
            else if (!TextUtils.isEmpty(jsonShipments)) {
                shipments = gson.fromJson(jsonShipments, arrayListType);
            } else {
                // Missing or empty decrypted content gives an empty list rather than null.
                shipments = new ArrayList<>();
            }
        } catch (IOException | JsonParseException e) {
            Analytics.reportException(e);

            shipments = new ArrayList<>();
        }

        return shipments;
    }

    public void store(Collection<ShipmentDetail> shipmentDetails) {

        // Filter out archived shipments
        Collection<ShipmentDetail> notArchivedShipments = new ArrayList<>(shipmentDetails);
        for (Iterator<ShipmentDetail> iterator = notArchivedShipments.iterator(); iterator.hasNext(); ) {
            final ShipmentDetail shipment = iterator.next();
            if (shipment.isArchived()) {
                iterator.remove();
            }
        }

        String jsonShipments = gson.toJson(notArchivedShipments);

        try {
            cryptHelper.storeEncryptedToFile(context, jsonShipments, SHIPMENTS_FILE_NAME);
        } catch (IOException e) {
            Analytics.reportException(e);
        }
    }
}
