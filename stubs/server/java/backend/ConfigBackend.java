/*
 * Stand-in for the app's remote configuration server: the remoteconfig.json that the start
 * fetches (RemoteConfigService, "int-webapp/config/remoteconfig.json" below the base address of
 * the ClientConfig that RemoteConfigProvider takes under appConfigQualifier, the server root).
 * It serves the config it holds: its events (alerts with version rules) and the registration
 * cache seconds, which tests and runs set through the methods below.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigBackend {

    /** Where the app asks for its remote config. */
    public static final String PATH = "/int-webapp/config/remoteconfig.json";

    private final List<Map<String, Object>> events = new ArrayList<>();
    private Integer registrationCacheSeconds;

    public ConfigBackend(BackendServer server) {
        server.route("GET", PATH, request -> {
            synchronized (this) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("events", new ArrayList<>(events));
                config.put("registrationCacheSeconds", registrationCacheSeconds);
                return BackendServer.Reply.json(config);
            }
        });
    }

    /**
     * Adds an alert event; each rule is an operating system ("android", "ios") followed by the
     * last version it applies to, e.g. alert("Update", "Please update", "android", "8.4").
     */
    public synchronized void alert(String headline, String text, String... osAndUntilVersion) {
        List<Map<String, Object>> rules = new ArrayList<>();
        for (int i = 0; i + 1 < osAndUntilVersion.length; i += 2) {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("type", "VersionRule");
            rule.put("os", osAndUntilVersion[i]);
            rule.put("untilVersion", osAndUntilVersion[i + 1]);
            rules.add(rule);
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", "Alert");
        event.put("headline", headline);
        event.put("text", text);
        event.put("rules", rules);
        events.add(event);
    }

    public synchronized void registrationCacheSeconds(Integer seconds) {
        registrationCacheSeconds = seconds;
    }
}
