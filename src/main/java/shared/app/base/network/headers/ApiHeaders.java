package shared.app.base.network.headers;

import java.util.HashMap;
import java.util.Map;

import de.torvibex.packet.DHLApplication;

/**
 * The headers every call of the older app sends: language and device type.
 */
public final class ApiHeaders {

    private ApiHeaders() {
    }

    public static Map<String, String> createHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Accept-Language", DHLApplication.instance.getLanguage());
        headers.put("X-DeviceType", DHLApplication.instance.getDeviceType());
        return headers;
    }
}
