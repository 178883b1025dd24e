package app.shared.core.shipment;

import de.torvibex.packet.DHLApplication;

/**
 * Keeps the shipment cache in step with the app: dropped at logout and data reset.
 */
public class ShipmentAppListener implements DHLApplication.AppListener {

    @Override
    public void onAppCreated(DHLApplication app) {
    }

    @Override
    public void onAppUpdated(DHLApplication app, int oldVersion, int newVersion) {
    }

    @Override
    public void onLogout(DHLApplication app) {
        ShipmentController.getInstance(app).clear();
    }

    @Override
    public void onAppDataReset(DHLApplication app) {
        ShipmentController.getInstance(app).clear();
        ShipmentController.getInstance(app).cache.store();
    }
}
