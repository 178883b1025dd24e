/*
 * Stand-in for the eAuth sign-in service (/int-eauth/) and the web login pages the app loads
 * (/int-webapp/config/ver3-android-login-template-{pwd,mfa}.html): sign-in is a service, so this
 * is a plain one. It holds accounts (user name, password, display name) and open sessions; the
 * login page posts the user's name and password to /int-eauth/login, which opens a session and
 * answers the user info and the session token (the page stores it as the eToken cookie);
 * /int-eauth/userinfo answers the signed-in user of the eToken cookie or the anonymous user;
 * /int-eauth/logout ends the session. The MFA template's page takes a second step (alone for the
 * session of an earlier password login): /int-eauth/sms
 * sends a code to the account's phone (kept in smsCodes, where the phone reads it) and
 * /int-eauth/mfa, given that code, raises the session to the multi-factor level (pwd, mfa, sms).
 * Tests add accounts and read the sessions.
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
    /** The SMS codes sent for a session's second step: session token to code. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The sessions that passed the second step. */
    public final java.util.Set<String> mfaSessions = ConcurrentHashMap.newKeySet();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    EauthBackend(BackendServer server) {
        for (String method : new String[] {"pwd", "mfa"}) {
            server.files("/int-webapp/config/ver3-android-login-template-" + method + ".html", "backend/eauth/login.html");
        }
        server.route("POST", "/int-eauth/login", this::login);
        server.route("GET", "/int-eauth/userinfo", request -> Reply.json(userInfo(request.cookie("eToken"))));
        server.route("POST", "/int-eauth/sms", request -> {
            String token = request.cookie("eToken");
            if (token == null || !sessions.containsKey(token)) {
                return error(401, "NO_SESSION", "not signed in");
            }
            smsCodes.put(token, String.format("%06d", random.nextInt(1_000_000)));
            return Reply.json("{}");
        });
        server.route("POST", "/int-eauth/mfa", request -> {
            String token = request.cookie("eToken");
            String code = token == null ? null : smsCodes.get(token);
            if (code == null || !request.body.equals("code=" + code)) {
                return error(401, "INVALID_CODE", "code wrong");
            }
            smsCodes.remove(token);
            mfaSessions.add(token);
            return Reply.json(userInfo(token));
        });
        server.route("POST", "/int-eauth/logout", request -> {
            String token = request.cookie("eToken");
            if (token != null) {
                sessions.remove(token);
                mfaSessions.remove(token);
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
            return error(401, "INVALID_CREDENTIALS", "user name or password wrong");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, userName);
        JsonObject answer = new JsonObject();
        answer.addProperty("eToken", token);
        answer.add("userInfo", userInfo(token));
        return Reply.json(answer);
    }

    private static Reply error(int status, String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("id", 4001);
        error.addProperty("code", code);
        error.addProperty("description", description);
        return Reply.json(status, error);
    }

    /** The user info of a session's user, or of the anonymous user without one (level 1, no id). */
    private JsonObject userInfo(String token) {
        JsonObject info = new JsonObject();
        long now = System.currentTimeMillis();
        info.addProperty("lastUpdate", now);
        String userName = token == null ? null : sessions.get(token);
        Account account = userName == null ? null : accounts.get(userName);
        if (account == null) {
            info.addProperty("authenticationLevel", 1);
            info.add("authenticationMethod", new JsonArray());
            return info;
        }
        JsonArray methods = new JsonArray();
        methods.add("pwd");
        boolean mfa = mfaSessions.contains(token);
        if (mfa) {
            // the code reached the account's phone: a mobile number is there
            methods.add("mfa");
            methods.add("sms");
            info.addProperty("isMobileNumberPresent", true);
        }
        info.addProperty("authenticationLevel", mfa ? 3 : 2);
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
