/*
 * Stand-in for the master data and device registration API (the app's StammdatenService under
 * <base>/int-stammdaten/public/, client config "/int-stammdaten/") and its device management page
 * (<base>/int-stammdaten/appView/welrario), and the customer account pages that the app opens
 * (appView/kundenkontoV2, datenBearbeiten, paketBriefempfang; registrierungV2 adds an eAuth
 * account). It keeps customers, their registered devices, issued
 * challenges, auth tokens and ordered registration letters (each with its reg token) in memory.
 * Options: direct for the account's first device, peer device while one is registered, reg token
 * while a letter's code is valid and unused, card number while the account has a card; none left
 * (devices removed, no letter) means a new activation code must be ordered. A request names its
 * customer by the eToken cookie the app takes from the web login: the customer added under that
 * token, or under the user name whose EauthBackend session it is (tests add them with addCustomer). Registrations check the challenge this server issued and its Ed25519 signature by
 * the public key the device sends. The auth token for a new device goes to the registered one sealed
 * for its key.
 */
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import com.google.gson.JsonObject;
import com.goterl.lazysodium.LazySodiumAndroid;
import com.goterl.lazysodium.SodiumAndroid;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.EdECPoint;
import java.security.spec.EdECPublicKeySpec;
import java.security.spec.NamedParameterSpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StammdatenBackend {

    /** One customer's master data (as CustomerData) and registration state. */
    public static final class Customer {
        public final String token;
        public final Map<String, Object> data = new LinkedHashMap<>();
        public final List<Map<String, Object>> devices = new ArrayList<>();
        final Map<String, String> devicePublicKeys = new ConcurrentHashMap<>();
        final List<String> challenges = new ArrayList<>();
        final List<String> authTokens = new ArrayList<>();
        /** The registration letters ordered (createRegToken), newest last. */
        public final List<Letter> letters = new ArrayList<>();
        /** The customer card numbers of the account (registerByCardNumber). */
        public final List<String> cardNumbers = new ArrayList<>();
        /** Devices registered over the account's life (removed ones count too). */
        int devicesEverRegistered;

        Customer(String token) {
            this.token = token;
        }

        public String postNumber() {
            return (String) data.get("postNumber");
        }

        @SuppressWarnings("unchecked")
        public List<String> services() {
            return (List<String>) data.get("services");
        }

        public synchronized boolean hasDevice(String deviceId) {
            return devices.stream().anyMatch(d -> deviceId != null && deviceId.equals(d.get("id")));
        }
    }

    /** A registration letter: its reg token (prefix + Base64 of verifier key and password) until used. */
    public static final class Letter {
        public final Instant orderedAt;
        public final String regToken;
        boolean used;

        Letter(Instant orderedAt, String regToken) {
            this.orderedAt = orderedAt;
            this.regToken = regToken;
        }
    }

    static final String REG_TOKEN_PREFIX = "urn:parcel.example:regtoken:v1:";
    /** How long the code of a letter stays valid. */
    public static final java.time.Duration LETTER_VALIDITY = java.time.Duration.ofDays(30);

    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final EauthBackend eauth;
    private final SecureRandom random = new SecureRandom();
    private int nextDeviceId = 1001;

    private synchronized String nextId() {
        return String.valueOf(nextDeviceId++);
    }

    public StammdatenBackend(BackendServer server, EauthBackend eauth) {
        this.eauth = eauth;
        String p = "/int-stammdaten/public";
        server.route("GET", p + "/customerData", r -> withCustomer(r, c -> Reply.json(c.data)));
        server.route("PUT", p + "/devices/beginRegistration", r -> withCustomer(r, c -> beginRegistration(c, r)));
        server.route("GET", p + "/devices", r -> withCustomer(r, c -> {
            synchronized (c) {
                return Reply.json(new ArrayList<>(c.devices));
            }
        }));
        server.route("POST", p + "/devices/registerDirect", r -> withCustomer(r, c -> register(c, r, null)));
        server.route("POST", p + "/devices/registerByPeerDevice", r -> withCustomer(r, c -> register(c, r, c.authTokens)));
        server.route("POST", p + "/devices/registerByVerifyToken", r -> withCustomer(r, c -> register(c, r, c.authTokens)));
        server.route("POST", p + "/devices/registerByRegToken", r -> withCustomer(r, c -> registerByRegToken(c, r)));
        server.route("POST", p + "/devices/registerByCardNumber", r -> withCustomer(r, c -> register(c, r, c.cardNumbers)));
        server.route("GET", p + "/devices/{deviceId}/authToken", r -> withCustomer(r, c -> authToken(c, r.vars.get("deviceId"))));
        server.route("DELETE", p + "/devices/{deviceId}", r -> withCustomer(r, c -> deleteDevice(c, r.vars.get("deviceId"))));
        server.route("POST", p + "/devices/createRegToken", r -> withCustomer(r, c -> createRegToken(c)));
        server.route("GET", "/int-stammdaten/appView/welrario", r -> withCustomer(r, this::manageDevicesPage));
        String views = "/int-stammdaten/appView/";
        for (String page : new String[] {"kundenkontoV2", "datenBearbeiten", "paketBriefempfang"}) {
            server.route("GET", views + page, r -> accountPage(r, page));
        }
        server.route("POST", views + "datenBearbeiten", r -> withCustomer(r, c -> {
            for (String key : EDITABLE) {
                c.data.put(key, r.form().getOrDefault(key, (String) c.data.get(key)));
            }
            return accountPage(r, "datenBearbeiten");
        }));
        server.route("GET", views + "registrierungV2", r -> Reply.text("text/html; charset=utf-8",
                "<html><body><h1>Registrierung</h1><form method=\"post\"><input name=\"username\">"
                + "<input name=\"password\" type=\"password\"><input name=\"displayName\"><button>Registrieren</button></form></body></html>"));
        server.route("POST", views + "registrierungV2", this::registration);
    }

    /** Adds a customer who logs in with token (the eToken cookie) or as the eAuth user of that name. */
    public Customer addCustomer(String token, String postNumber, String mobileNumber, String... services) {
        Customer customer = new Customer(token);
        customer.data.put("firstName", "Erika");
        customer.data.put("lastName", "Muster");
        customer.data.put("emailAddress", "erika@example.org");
        customer.data.put("mobileNumber", mobileNumber);
        customer.data.put("postNumber", postNumber);
        customer.data.put("services", new ArrayList<>(List.of(services)));
        customers.put(token, customer);
        return customer;
    }

    /** Adds a device registered earlier (no key of its own: it can't sign) and gives its id. */
    public String addDevice(Customer c, String name) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", nextId());
        device.put("registeredAt", Instant.now().toString());
        device.put("name", name);
        synchronized (c) {
            c.devices.add(device);
            c.devicesEverRegistered++;
        }
        return (String) device.get("id");
    }

    /** The customer whose eToken cookie the request carries, or null. */
    public Customer customerOf(Request request) {
        String token = request.cookie("eToken");
        if (token == null) {
            return null;
        }
        String user = eauth.sessions.get(token);
        return customers.get(customers.containsKey(token) || user == null ? token : user);
    }

    interface CustomerRoute {
        Reply handle(Customer customer) throws java.io.IOException;
    }

    Reply withCustomer(Request request, CustomerRoute route) throws java.io.IOException {
        Customer customer = customerOf(request);
        if (customer == null) {
            return error(401, "not logged in");
        }
        synchronized (customer) {
            return route.handle(customer);
        }
    }

    static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", status);
        body.addProperty("message", message);
        // the API's own codes (900 and up) come with HTTP 400
        return Reply.json(status >= 600 ? 400 : status, body.toString());
    }

    static Reply registrationError(int status, int id, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("description", description);
        return Reply.json(status, body.toString());
    }

    private Reply beginRegistration(Customer c, Request r) {
        String mobile = (String) c.data.get("mobileNumber");
        if (mobile == null || mobile.isBlank()) {
            return registrationError(400, 3, "no valid mobile number");
        }
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String challenge = Base64.getEncoder().encodeToString(bytes);
        c.challenges.add(challenge);
        List<String> options = new ArrayList<>();
        if (c.devicesEverRegistered == 0) {
            // the account's first device registers directly
            options.add("registerDirect");
        } else if (!c.devices.isEmpty()) {
            options.add("registerByPeerDevice");
        }
        Instant now = Instant.now();
        if (c.letters.stream().anyMatch(l -> !l.used && l.orderedAt.plus(LETTER_VALIDITY).isAfter(now))) {
            // a letter with a valid code is out
            options.add("registerByRegToken");
        }
        if (!c.cardNumbers.isEmpty()) {
            options.add("registerByCardNumber");
        }
        JsonObject start = r.json(JsonObject.class);
        if (start != null && start.has("hasVerifyToken") && start.get("hasVerifyToken").getAsBoolean()) {
            options.add("registerByVerifyToken");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("challenge", challenge);
        data.put("registrationOptions", options);
        return Reply.json(data);
    }

    /** Registers the device of the request; tokens: the tokens one of which tokenSignature must sign. */
    private Reply register(Customer c, Request r, List<String> tokens) {
        JsonObject body = r.json(JsonObject.class);
        String challenge = body.get("challenge").getAsString();
        if (!c.challenges.contains(challenge)) {
            return registrationError(400, 11, "unknown challenge");
        }
        JsonObject device = body.getAsJsonObject("device");
        String publicKey = device.get("publicKey").getAsString();
        byte[] key = Base64.getDecoder().decode(publicKey.substring(publicKey.indexOf('.') + 1));
        byte[] challengeBytes = Base64.getDecoder().decode(challenge);
        if (!verify(key, challengeBytes, body.get("challengeSignature").getAsString())) {
            return registrationError(400, 12, "invalid challenge signature");
        }
        if (tokens != null) {
            String signed = null;
            for (String token : tokens) {
                if (verify(key, concat(token.getBytes(), challengeBytes), body.get("tokenSignature").getAsString())) {
                    signed = token;
                }
            }
            if (signed == null) {
                return registrationError(400, 13, "invalid token");
            }
            if (tokens == c.authTokens) {
                tokens.remove(signed);
            }
        }
        return addRegistered(c, challenge, device, publicKey);
    }

    private Reply addRegistered(Customer c, String challenge, JsonObject device, String publicKey) {
        c.challenges.remove(challenge);
        Map<String, Object> registered = new LinkedHashMap<>();
        registered.put("id", nextId());
        registered.put("registeredAt", Instant.now().toString());
        for (String field : new String[] {"name", "manufacturerName", "manufacturerModel", "manufacturerOperatingSystem"}) {
            registered.put(field, device.has(field) ? device.get(field).getAsString() : null);
        }
        c.devices.add(registered);
        c.devicesEverRegistered++;
        c.devicePublicKeys.put((String) registered.get("id"), publicKey);
        return Reply.json(registered);
    }

    private Reply authToken(Customer c, String deviceId) {
        if (!c.hasDevice(deviceId)) {
            return registrationError(404, 14, "unknown device");
        }
        String publicKey = c.devicePublicKeys.get(deviceId);
        if (publicKey == null) {
            return registrationError(400, 14, "device without key");
        }
        // the token sealed for the device: its key id, then the sealed box to its key
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("authToken", publicKey.substring(0, publicKey.indexOf('.') + 1) + seal(issueAuthToken(c), publicKey));
        reply.put("validUntil", Instant.now().plusSeconds(600).toString());
        return Reply.json(reply);
    }

    /** A libsodium sealed box of text to the Ed25519 key of a device ('keyId.base64'), as its X25519 key; Base64. */
    private static String seal(String text, String publicKey) {
        LazySodiumAndroid sodium = new LazySodiumAndroid(new SodiumAndroid());
        byte[] curve = new byte[32];
        byte[] plain = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] sealed = new byte[plain.length + 48];
        if (!sodium.convertPublicKeyEd25519ToCurve25519(curve, Base64.getDecoder().decode(publicKey.substring(publicKey.indexOf('.') + 1)))
                || !sodium.cryptoBoxSeal(sealed, plain, plain.length, curve)) {
            throw new IllegalStateException("sealing failed");
        }
        return Base64.getEncoder().encodeToString(sealed);
    }

    /** Issues an auth token as a registered device of c shows it to a new one (QR code) and gives it. */
    public synchronized String issueAuthToken(Customer c) {
        byte[] bytes = new byte[6];
        random.nextBytes(bytes);
        String token = String.format("%010d", new BigInteger(1, bytes).mod(BigInteger.TEN.pow(10)));
        synchronized (c) {
            c.authTokens.add(token);
        }
        return token;
    }

    private Reply deleteDevice(Customer c, String deviceId) {
        if (!c.hasDevice(deviceId)) {
            return registrationError(404, 14, "unknown device");
        }
        c.devices.removeIf(d -> deviceId.equals(d.get("id")));
        c.devicePublicKeys.remove(deviceId);
        return Reply.status(200);
    }

    private Reply createRegToken(Customer c) {
        Instant now = Instant.now();
        Letter last = c.letters.isEmpty() ? null : c.letters.get(c.letters.size() - 1);
        if (last != null && last.orderedAt.isAfter(now.minusSeconds(24 * 3600))) {
            JsonObject body = new JsonObject();
            body.addProperty("id", 17);
            body.addProperty("description", "a letter was ordered today");
            body.addProperty("lastOrder", last.orderedAt.toString());
            return Reply.json(409, body.toString());
        }
        addLetter(c, now);
        return Reply.status(200);
    }

    /** Issues a letter with a fresh reg token ordered at orderedAt (the post delivers it) and gives it. */
    public Letter addLetter(Customer c, Instant orderedAt) {
        byte[] bytes = new byte[64];
        random.nextBytes(bytes);
        Letter letter = new Letter(orderedAt, REG_TOKEN_PREFIX + Base64.getEncoder().encodeToString(bytes));
        synchronized (c) {
            c.letters.add(letter);
        }
        return letter;
    }

    /**
     * Registers by the code of a letter: customerPassword is the token's last 32 bytes, verifier
     * the HMAC-SHA256 of the challenge under its first 32, signed (verifierSignature) by the device.
     */
    private Reply registerByRegToken(Customer c, Request r) {
        JsonObject body = r.json(JsonObject.class);
        String challenge = body.get("challenge").getAsString();
        if (!c.challenges.contains(challenge)) {
            return registrationError(400, 11, "unknown challenge");
        }
        String publicKey = body.getAsJsonObject("device").get("publicKey").getAsString();
        byte[] key = Base64.getDecoder().decode(publicKey.substring(publicKey.indexOf('.') + 1));
        byte[] verifier = Base64.getDecoder().decode(body.get("verifier").getAsString());
        if (!verify(key, verifier, body.get("verifierSignature").getAsString())) {
            return registrationError(400, 12, "invalid verifier signature");
        }
        byte[] password = Base64.getDecoder().decode(body.get("customerPassword").getAsString());
        for (Letter letter : c.letters) {
            byte[] token = Base64.getDecoder().decode(letter.regToken.substring(REG_TOKEN_PREFIX.length()));
            if (!java.util.Arrays.equals(password, java.util.Arrays.copyOfRange(token, 32, 64))) {
                continue;
            }
            if (letter.used || letter.orderedAt.plus(LETTER_VALIDITY).isBefore(Instant.now())) {
                return registrationError(400, 15, "activation code expired");
            }
            try {
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
                mac.init(new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(token, 32), "HmacSHA256"));
                if (!java.security.MessageDigest.isEqual(verifier, mac.doFinal(Base64.getDecoder().decode(challenge)))) {
                    break;
                }
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            letter.used = true;
            return addRegistered(c, challenge, body.getAsJsonObject("device"), publicKey);
        }
        return registrationError(400, 13, "invalid token");
    }

    private Reply manageDevicesPage(Customer c) {
        StringBuilder page = new StringBuilder("<html><body><h1>Registered devices</h1><ul>");
        for (Map<String, Object> device : c.devices) {
            page.append("<li id=\"").append(device.get("id")).append("\">").append(device.get("name"))
                    .append(" (").append(device.get("registeredAt")).append(")</li>");
        }
        return Reply.text("text/html; charset=utf-8", page.append("</ul></body></html>").toString());
    }

    /** The master data that the edit page changes. */
    static final String[] EDITABLE = {"firstName", "lastName", "emailAddress", "mobileNumber"};

    /**
     * A customer account page (account, edit data, parcel and letter receipt) in its plainest form:
     * the signed-in user's name and the customer's master data, services or edit form; 401 signed out.
     */
    private Reply accountPage(Request r, String page) {
        String token = r.cookie("eToken");
        String user = token == null ? null : eauth.sessions.get(token);
        Customer c = customerOf(r);
        if (user == null && c == null) {
            return error(401, "not logged in");
        }
        StringBuilder html = new StringBuilder("<html><body><h1>").append(page).append("</h1>");
        if (user != null) {
            html.append("<p id=\"displayName\">").append(eauth.accounts.get(user).displayName).append("</p>");
        }
        if (c != null && page.equals("datenBearbeiten")) {
            html.append("<form method=\"post\">");
            for (String key : EDITABLE) {
                html.append("<input name=\"").append(key).append("\" value=\"").append(c.data.get(key)).append("\">");
            }
            html.append("<button>Speichern</button></form>");
        } else if (c != null) {
            html.append("<ul>");
            for (Object item : page.equals("paketBriefempfang") ? c.services() : c.data.values()) {
                html.append("<li>").append(item).append("</li>");
            }
            html.append("</ul>");
        }
        return Reply.text("text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    /** The registration form's answer: a new eAuth account, and the link back to the app (RegCompApp). */
    private Reply registration(Request r) {
        Map<String, String> form = r.form();
        String user = form.getOrDefault("username", "");
        if (user.isBlank() || form.getOrDefault("password", "").isEmpty() || eauth.accounts.containsKey(user)) {
            return error(400, "user name taken or missing, or no password");
        }
        eauth.addAccount(user, form.get("password"), form.getOrDefault("displayName", user));
        return Reply.text("text/html; charset=utf-8",
                "<html><body><p>Registriert</p><a href=\"?RegCompApp=true\">Weiter</a></body></html>");
    }

    /** The public key of a registered device, "<keyId>.<base64 Ed25519 key>", or null. */
    public String publicKeyOf(Customer c, String deviceId) {
        return c.devicePublicKeys.get(deviceId);
    }

    /** Checks "<keyId>.<base64 signature>" over message with the raw Ed25519 public key. */
    static boolean verify(byte[] rawKey, byte[] message, String keyIdAndSignature) {
        try {
            byte[] signature = Base64.getDecoder().decode(keyIdAndSignature.substring(keyIdAndSignature.indexOf('.') + 1));
            // raw key: y little-endian, the top bit of the last byte is x's sign
            byte[] le = rawKey.clone();
            boolean xOdd = (le[le.length - 1] & 0x80) != 0;
            le[le.length - 1] &= 0x7f;
            byte[] be = new byte[le.length];
            for (int i = 0; i < le.length; i++) {
                be[i] = le[le.length - 1 - i];
            }
            EdECPublicKeySpec spec = new EdECPublicKeySpec(NamedParameterSpec.ED25519, new EdECPoint(xOdd, new BigInteger(1, be)));
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(KeyFactory.getInstance("EdDSA").generatePublic(spec));
            verifier.update(message);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = new byte[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
