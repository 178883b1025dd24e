/*
 * Stand-in for the push service API (/int-push/, de.zaldelor.dhlpaket.network.push.PushService):
 * it keeps one push config per device token (the clusters the device subscribes to and its
 * device data), answers GET config/{token}, stores PUT config/{token} (moving it to the
 * replaceToken when the body names one) and removes it on
 * DELETE config/{token}?postnumber=. Tests read and fill the configs through configs, clusters and store.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushBackend {

    /** The stored configs by device token, as the app sent them (deviceToken, replaceToken, clusters, deviceMeta). */
    public final Map<String, JsonObject> configs = new ConcurrentHashMap<>();

    PushBackend(BackendServer server) {
        server.route("GET", "/int-push/config/{token}", request -> {
            JsonObject config = configs.get(request.vars.get("token"));
            return config == null ? result(404, "no config for this device") : Reply.json(config);
        });
        server.route("PUT", "/int-push/config/{token}", request -> {
            JsonObject config = request.json(JsonObject.class);
            if (config == null || !config.has("clusters") || !config.get("clusters").isJsonArray()) {
                return result(400, "clusters missing");
            }
            String token = request.vars.get("token");
            if (config.has("replaceToken") && !config.get("replaceToken").isJsonNull()) {
                // The device got a new token: its config moves from the old token to the new one.
                configs.remove(token);
                token = config.get("replaceToken").getAsString();
                config.addProperty("deviceToken", token);
            }
            configs.put(token, config);
            return result(200, "stored");
        });
        server.route("DELETE", "/int-push/config/{token}", request ->
                configs.remove(request.vars.get("token")) == null ? result(404, "no config for this device") : result(200, "deleted"));
    }

    /** The cluster names stored for a device token, or null when it has none. */
    public java.util.List<String> clusters(String token) {
        JsonObject config = configs.get(token);
        if (config == null) {
            return null;
        }
        java.util.List<String> clusters = new java.util.ArrayList<>();
        config.getAsJsonArray("clusters").forEach(c -> clusters.add(c.getAsString()));
        return clusters;
    }

    /** Stores a config with the given clusters for a device token, as an earlier sync would have. */
    public void store(String token, String... clusters) {
        JsonObject config = new JsonObject();
        config.addProperty("deviceToken", token);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String cluster : clusters) {
            list.add(cluster);
        }
        config.add("clusters", list);
        configs.put(token, config);
    }

    private static Reply result(int status, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", status);
        result.addProperty("status", status == 200 ? "OK" : status == 404 ? "Not Found" : "Bad Request");
        result.addProperty("message", message);
        return Reply.json(status, result);
    }
}
