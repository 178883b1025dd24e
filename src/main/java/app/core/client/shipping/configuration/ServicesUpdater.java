package app.core.client.shipping.configuration;

/**
 * Tells the configuration screen that the chosen services changed, so it updates its price.
 */
public final class ServicesUpdater {

    public interface Callback {
        void onServicesChanged();
    }

    private ServicesUpdater() {
    }

    public static void update(Callback callback) {
        if (callback != null) callback.onServicesChanged();
    }
}
