/*
 * Stand-in for the app's backend servers (its APIs, remote configuration and web pages), which
 * can't be had here: a small HTTP server on this machine, started by tests and runs, that answers
 * the requests of the app's clients from data it holds in memory. Each API adds its routes
 * (backend.Backends lists them); the addresses come from the app's settings (BuildConfig's
 * system properties paket.base.url and paket.lps.base.url).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer implements AutoCloseable {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One route: answers a request. */
    public interface Route {
        Reply handle(Request request) throws IOException;
    }

    /** A request as the route sees it: method, path, path variables, query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> vars;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> vars, Map<String, String> query,
                Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.vars = vars;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The value of the named cookie of the Cookie header, or null when it has none. */
        public String cookie(String name) {
            String cookies = header("Cookie");
            if (cookies != null) {
                for (String part : cookies.split(";")) {
                    String cookie = part.trim();
                    if (cookie.startsWith(name + "=")) {
                        return cookie.substring(name.length() + 1);
                    }
                }
            }
            return null;
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        /** The fields of a form-encoded body. */
        public Map<String, String> form() {
            return query(body);
        }
    }

    /** An answer: status, content type and body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply json(int status, Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(String contentType, String text) {
            return new Reply(200, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply status(int status) {
            return new Reply(status, "text/plain", new byte[0]);
        }
    }

    private static final class Entry {
        final String method;
        final String[] pattern;
        final boolean prefix;
        final Route route;

        Entry(String method, String pattern, Route route) {
            this.method = method;
            this.prefix = pattern.endsWith("/**");
            this.pattern = split(prefix ? pattern.substring(0, pattern.length() - 3) : pattern);
            this.route = route;
        }
    }

    private final HttpServer server;
    private final List<Entry> routes = Collections.synchronizedList(new ArrayList<>());
    /** Every request that reached the server, as "METHOD /path?query". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the host and port of the given address. */
    public static BackendServer start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        HttpServer http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        BackendServer backend = new BackendServer(http);
        http.createContext("/", backend::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-" + uri.getPort());
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return backend;
    }

    /** Adds a route; the pattern may hold {name} segments and end in /** (any rest). */
    public BackendServer route(String method, String pattern, Route route) {
        routes.add(new Entry(method, pattern, route));
        return this;
    }

    /** Serves the class path resources under resourceDir below the path prefix. */
    public BackendServer files(String prefix, String resourceDir) {
        return route("GET", prefix + "/**", request -> {
            String name = resourceDir + request.path.substring(prefix.length());
            try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(name)) {
                if (in == null) {
                    return Reply.status(404);
                }
                return new Reply(200, contentType(name), in.readAllBytes());
            }
        });
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath();
            requests.add(exchange.getRequestMethod() + " " + uri);
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Reply reply = Reply.status(404);
            List<Entry> entries;
            synchronized (routes) {
                entries = new ArrayList<>(routes);
            }
            for (Entry entry : entries) {
                Map<String, String> vars = match(entry, split(path));
                if (vars != null && entry.method.equalsIgnoreCase(exchange.getRequestMethod())) {
                    reply = entry.route.handle(new Request(exchange.getRequestMethod(), path, vars,
                            query(uri.getRawQuery()), headers, body));
                    break;
                }
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    private static Map<String, String> match(Entry entry, String[] path) {
        if (entry.prefix ? path.length < entry.pattern.length : path.length != entry.pattern.length) {
            return null;
        }
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < entry.pattern.length; i++) {
            String part = entry.pattern[i];
            if (part.startsWith("{") && part.endsWith("}")) {
                vars.put(part.substring(1, part.length() - 1), decode(path[i]));
            } else if (!part.equals(path[i])) {
                return null;
            }
        }
        return vars;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }
}
