/*
 * Stand-in for the eAuth sign-in service (/int-eauth/) and the web login pages the app loads
 * (/int-webapp/config/ver3-android-login-template-{pwd,mfa}.html): sign-in is a service, so this
 * is a plain one. It holds accounts (user name, password, display name) and open sessions; the
 * login page posts the user's name and password to /int-eauth/login, which opens a session and
 * answers the user info and the session token (the page stores it as the eToken cookie);
 * /int-eauth/userinfo answers the signed-in user of the eToken cookie or the anonymous user;
 * /int-eauth/logout ends the session. Tests add accounts and read the sessions.
 */
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class EauthBackend {

    /** One account: its password and the name shown for it. */
    public static final class Account {
        public final String userId;
        public final String password;
        public final String displayName;

        Account(String userId, String password, String displayName) {
            this.userId = userId;
            this.password = password;
            this.displayName = displayName;
        }
    }

    /** The accounts by user name. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The open sessions: session token to user name. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    EauthBackend(BackendServer server) {
        for (String method : new String[] {"pwd", "mfa"}) {
            server.files("/int-webapp/config/ver3-android-login-template-" + method + ".html", "backend/eauth/login.html");
        }
        server.route("POST", "/int-eauth/login", this::login);
        server.route("GET", "/int-eauth/userinfo", request -> Reply.json(userInfo(sessionOf(request))));
        server.route("POST", "/int-eauth/logout", request -> {
            String token = request.cookie("eToken");
            if (token != null) {
                sessions.remove(token);
            }
            return Reply.json(userInfo(null));
        });
    }

    /** Adds an account that can sign in. */
    public void addAccount(String userName, String password, String displayName) {
        accounts.put(userName, new Account(UUID.nameUUIDFromBytes(userName.getBytes()).toString(), password, displayName));
    }

    private Reply login(Request request) {
        Map<String, String> form = new java.util.HashMap<>();
        for (String pair : request.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        String userName = form.getOrDefault("username", "");
        Account account = accounts.get(userName);
        if (account == null || !account.password.equals(form.get("password"))) {
            JsonObject error = new JsonObject();
            error.addProperty("id", 4001);
            error.addProperty("code", "INVALID_CREDENTIALS");
            error.addProperty("description", "user name or password wrong");
            return Reply.json(401, error);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, userName);
        JsonObject answer = new JsonObject();
        answer.addProperty("eToken", token);
        answer.add("userInfo", userInfo(userName));
        return Reply.json(answer);
    }

    /** The user name of the request's session, or null when it has none. */
    private String sessionOf(Request request) {
        String token = request.cookie("eToken");
        return token == null ? null : sessions.get(token);
    }

    /** The user info of a signed-in user, or of the anonymous user for null (level 1, no id). */
    private JsonObject userInfo(String userName) {
        JsonObject info = new JsonObject();
        long now = System.currentTimeMillis();
        info.addProperty("lastUpdate", now);
        Account account = userName == null ? null : accounts.get(userName);
        if (account == null) {
            info.addProperty("authenticationLevel", 1);
            info.add("authenticationMethod", new JsonArray());
            return info;
        }
        JsonArray methods = new JsonArray();
        methods.add("pwd");
        info.addProperty("authenticationLevel", 2);
        info.add("authenticationMethod", methods);
        info.addProperty("displayName", account.displayName);
        info.addProperty("userId", account.userId);
        info.addProperty("issueDate", now);
        info.addProperty("expiryDate", now + 3_600_000L);
        info.addProperty("lastLogin", now);
        info.addProperty("registrationComplete", true);
        return info;
    }

    private static String decode(String text) {
        return java.net.URLDecoder.decode(text, java.nio.charset.StandardCharsets.UTF_8);
    }
}
