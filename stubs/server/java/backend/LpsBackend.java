/*
 * Stand-in for the locker server (paket.lps.base.url): the auth service under /lpsAuth/ (register,
 * login, customer login checked against the registered device's Ed25519 key; JWT user, session
 * and refresh tokens) and the consumer service under /lpsService/customer/v22/ (lockers, parcels, sessions, pings, locker events, first-mile
 * deliveries, last-mile and notified pickups, defects, logs), as the Retrofit interfaces under
 * com/torvibex/welrario/lps/apiclient ask. It holds lockers, compartments, parcels, customers and
 * tokens in memory (tests fill them through the add methods) and drives the lockers through the
 * TLV commands it hands the app: PING_REQUEST_V2 to confirm a session, OPEN_REQUEST to open a
 * compartment, each carrying the session key the locker gave (device.locker.ParcelLocker). A
 * locker holds one session: a new one of the same customer ends it, as does any new one once it is
 * stale (no call from its app for STALE_SESSION_MILLIS, e.g. after a lost Bluetooth link).
 */
package backend;

import app.lps.util.LpsLockerUtils;
import app.tlv.codec.message.Message;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvibex.lps.kmp.tlv.TlvCommand;
import device.locker.ParcelLocker;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class LpsBackend {

    public static final String AUTH = "/lpsAuth/auth";
    public static final String API = "/lpsService/customer/v22";
    /** The post number the app logs in with when it has no customer. */
    public static final String ANONYMOUS = "100040";
    /**
     * A session whose app has not called for this long (two missed pings) is stale: another
     * customer's new session at the locker ends it. The same customer's new session always does.
     */
    public static final long STALE_SESSION_MILLIS = 180_000;

    public static final class Compartment {
        public final int number;
        public final String size;
        public boolean defect;
        public boolean open;
        public Parcel parcel;

        Compartment(int number, String size) {
            this.number = number;
            this.size = size;
        }
    }

    public static final class Locker {
        public final UUID systemUUID;
        public final String shortId;
        public final String shortDescription;
        public final Map<Integer, Compartment> compartments = new LinkedHashMap<>();
        public final List<Integer> opened = new ArrayList<>();
        byte[] sessionKey;
        /** The post number whose app holds the session, and when that app last called for it. */
        String sessionCustomer;
        long sessionSeen;

        Locker(UUID systemUUID, String shortId, String shortDescription) {
            this.systemUUID = systemUUID;
            this.shortId = shortId;
            this.shortDescription = shortDescription;
        }
    }

    public static final class Parcel {
        public final long globalParcelId;
        public final String identifier;
        public final String recipient;
        public final String fetchcode;
        /** "announced" (first mile, not yet in), "stored", "picking", "pickedUp". */
        public String state;
        public Locker locker;
        public Compartment compartment;
        public String receiptEmail;

        Parcel(long globalParcelId, String identifier, String recipient, String fetchcode, String state) {
            this.globalParcelId = globalParcelId;
            this.identifier = identifier;
            this.recipient = recipient;
            this.fetchcode = fetchcode;
            this.state = state;
        }
    }

    public final Map<UUID, Locker> lockers = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Parcel> parcels = Collections.synchronizedList(new ArrayList<>());
    /** Post number to password. */
    public final Map<String, String> customers = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Post number to registered device id. */
    public final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Registered device id to its Ed25519 public key (raw 32 bytes). */
    public final Map<String, byte[]> deviceKeys = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Issued token to the post number it stands for. */
    public final Map<String, String> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** First-mile transactions by id. */
    public final Map<Long, Parcel> transactions = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong ids = new AtomicLong(1000);

    public LpsBackend(BackendServer server) {
        customers.put(ANONYMOUS, "");
        server.route("POST", AUTH + "/register", this::register)
            .route("GET", AUTH + "/login", this::login)
            .route("POST", AUTH + "/loginCustomer", this::loginCustomer)
            .route("GET", API + "/lockers", r -> authorized(r, () -> lockerList()))
            .route("GET", API + "/lockers/{id}", r -> authorized(r, () -> locker(r) == null ? 404 : lockerJson(locker(r))))
            .route("GET", API + "/parcels", r -> authorized(r, () -> parcels(tokens.get(bearer(r)), null)))
            .route("GET", API + "/locker/{id}/parcels", r -> authorized(r, () -> parcels(tokens.get(bearer(r)), locker(r))))
            .route("POST", API + "/locker/{id}/session", this::initSession)
            .route("DELETE", API + "/locker/{id}/session", r -> authorized(r, () -> closeSession(locker(r))))
            .route("GET", API + "/locker/{id}/ping", r -> authorized(r, () -> inSession(r) ? command(locker(r), null) : 404))
            .route("POST", API + "/locker/{id}/event", this::event)
            .route("PUT", API + "/logout", r -> authorized(r, () -> tokens.remove(bearer(r)) != null ? 200 : 404))
            .route("GET", API + "/locker/{id}/compartments/freesizes", r -> authorized(r, () -> freeSizes(locker(r))))
            .route("POST", API + "/locker/{id}/parcel/firstmile/deliver", this::deliver)
            .route("DELETE", API + "/locker/{id}/parcel/firstmile/{tx}", r -> authorized(r, () -> cancel(r)))
            .route("POST", API + "/locker/{id}/parcel/firstmile/deliver/{tx}/commit", r -> authorized(r, () -> commit(r)))
            .route("POST", API + "/locker/{id}/parcel/firstmile/deliver/{tx}/sendReceipt", r -> authorized(r, () -> receipt(r)))
            .route("PUT", API + "/locker/{id}/parcel/{parcel}/pickup", r -> authorized(r, () -> pickup(r)))
            .route("GET", API + "/locker/{id}/fetchcode/{code}/valid", r -> authorized(r, () -> notified(r) != null ? 200 : 404))
            .route("PUT", API + "/locker/{id}/parcel/notified/{code}/pickup", r -> authorized(r, () -> pickupNotified(r)))
            .route("PUT", API + "/locker/{id}/compartments/defect", r -> authorized(r, () -> defect(r)))
            .route("PUT", API + "/log", r -> authorized(r, () -> logs.add(r.body) ? 200 : 500));
    }

    // ---- data a test fills ----

    public Locker addLocker(UUID systemUUID, String shortId, String shortDescription) {
        Locker locker = new Locker(systemUUID, shortId, shortDescription);
        lockers.put(systemUUID, locker);
        return locker;
    }

    public Compartment addCompartment(UUID systemUUID, int number, String size) {
        Compartment compartment = new Compartment(number, size);
        lockers.get(systemUUID).compartments.put(number, compartment);
        return compartment;
    }

    /** A parcel waiting in a compartment for its recipient (or for whoever holds its fetch code). */
    public Parcel addParcel(String identifier, String recipient, String fetchcode, UUID systemUUID, int compartment) {
        Parcel parcel = new Parcel(ids.incrementAndGet(), identifier, recipient, fetchcode, "stored");
        parcel.locker = lockers.get(systemUUID);
        parcel.compartment = parcel.locker.compartments.get(compartment);
        parcel.compartment.parcel = parcel;
        parcels.add(parcel);
        return parcel;
    }

    /** The locker with that short id, or null. */
    public Locker locker(String shortId) {
        synchronized (lockers) {
            return lockers.values().stream().filter(l -> l.shortId.equals(shortId)).findFirst().orElse(null);
        }
    }

    /** A parcel for the recipient put into a free compartment of the locker (none when all are taken). */
    public Parcel store(String identifier, String recipient, Locker locker) {
        Compartment compartment = free(locker, null);
        return compartment == null ? null : addParcel(identifier, recipient, null, locker.systemUUID, compartment.number);
    }

    /** A customer with a password (or TAN) and the user token the app holds for them. */
    public String userToken(String postnumber, String password) {
        customers.put(postnumber, password);
        return token(postnumber, "user");
    }

    /** A device registered for the post number with the public key it signs with. */
    public void registerDevice(String postnumber, String deviceId, byte[] publicKey) {
        devices.put(postnumber, deviceId);
        deviceKeys.put(deviceId, publicKey);
    }

    public Parcel parcel(String identifier) {
        synchronized (parcels) {
            return parcels.stream().filter(p -> p.identifier.equals(identifier)).findFirst().orElse(null);
        }
    }

    // ---- auth ----

    private interface Answer {
        Object get() throws Exception;
    }

    private BackendServer.Reply authorized(BackendServer.Request request, Answer answer) {
        String token = bearer(request);
        if (token == null || !tokens.containsKey(token) || !token.startsWith(jwtHeader())) {
            return BackendServer.Reply.status(401);
        }
        try {
            Object value = answer.get();
            return value instanceof Integer ? BackendServer.Reply.status((Integer) value) : BackendServer.Reply.json(value);
        } catch (Exception e) {
            return BackendServer.Reply.status(500);
        }
    }

    private static String bearer(BackendServer.Request request) {
        String value = request.header("Authorization");
        return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
    }

    /** The two parts of a Basic header, or null. */
    private static String[] basic(BackendServer.Request request) {
        String value = request.header("Authorization");
        if (value == null || !value.startsWith("Basic ")) {
            return null;
        }
        String text = new String(Base64.getDecoder().decode(value.substring(6)), StandardCharsets.UTF_8);
        int colon = text.indexOf(':');
        return colon < 0 ? null : new String[] {text.substring(0, colon), text.substring(colon + 1)};
    }

    private static String jwtHeader() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    }

    /** A JWT for the post number, valid for an hour, remembered as issued. */
    private String token(String postnumber, String kind) {
        long now = System.currentTimeMillis() / 1000;
        String claims = "{\"sub\":\"" + postnumber + "\",\"typ\":\"" + kind + "\",\"jti\":\"" + UUID.randomUUID()
            + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
        String token = jwtHeader() + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c3RhbmQtaW4";
        tokens.put(token, postnumber);
        return token;
    }

    private JsonObject tokenPair(String postnumber) {
        JsonObject pair = new JsonObject();
        pair.addProperty("accessToken", token(postnumber, "access"));
        pair.addProperty("refreshToken", token(postnumber, "refresh"));
        return pair;
    }

    private BackendServer.Reply register(BackendServer.Request request) {
        String[] credentials = basic(request);
        if (credentials == null || !credentials[1].equals(customers.get(credentials[0]))) {
            return BackendServer.Reply.status(401);
        }
        if (request.query.get("parcelLockerId") != null && !lockers.containsKey(UUID.fromString(request.query.get("parcelLockerId")))) {
            return BackendServer.Reply.status(400);
        }
        JsonArray list = new JsonArray();
        list.add(token(credentials[0], "user"));
        return BackendServer.Reply.json(list);
    }

    private BackendServer.Reply login(BackendServer.Request request) {
        String[] credentials = basic(request);
        String postnumber = credentials != null ? tokens.get(credentials[0]) : tokens.get(bearer(request));
        if (postnumber == null || (credentials != null && !credentials[1].equals(customers.get(postnumber)))) {
            return BackendServer.Reply.status(401);
        }
        return BackendServer.Reply.json(tokenPair(postnumber));
    }

    private BackendServer.Reply loginCustomer(BackendServer.Request request) {
        JsonObject body = request.json(JsonObject.class);
        String postnumber = text(body, "postnumber");
        String deviceId = text(body, "deviceId");
        if (postnumber == null || deviceId == null || !deviceId.equals(devices.get(postnumber))
            || !signedByDevice(deviceId, text(body, "tlvMessage"), text(body, "signature"))) {
            return BackendServer.Reply.status(401);
        }
        return BackendServer.Reply.json(tokenPair(postnumber));
    }

    /** The signature ("keyId.base64") is the device key's Ed25519 signature of the locker's message. */
    private boolean signedByDevice(String deviceId, String message, String signature) {
        byte[] key = deviceKeys.get(deviceId);
        if (key == null || message == null || signature == null || signature.indexOf('.') < 0) {
            return false;
        }
        try {
            return StammdatenBackend.verify(key, Base64.getDecoder().decode(message), signature);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ---- lockers and sessions ----

    private Locker locker(BackendServer.Request request) {
        try {
            return lockers.get(UUID.fromString(request.vars.get("id")));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private boolean inSession(BackendServer.Request request) {
        Locker locker = locker(request);
        if (locker == null || locker.sessionKey == null) {
            return false;
        }
        locker.sessionSeen = System.currentTimeMillis();
        return true;
    }

    private JsonObject lockerJson(Locker locker) {
        JsonObject json = new JsonObject();
        json.addProperty("lockerId", locker.shortId);
        json.addProperty("shortId", locker.shortId);
        json.addProperty("shortDescription", locker.shortDescription);
        json.addProperty("compartmentCount", locker.compartments.size());
        json.addProperty("systemUUID", locker.systemUUID.toString());
        return json;
    }

    private JsonArray lockerList() {
        JsonArray list = new JsonArray();
        synchronized (lockers) {
            lockers.values().forEach(locker -> list.add(lockerJson(locker)));
        }
        return list;
    }

    /** A command for the locker (null: none) with the locker's compartment state. */
    private JsonObject command(Locker locker, byte[] tlv) {
        JsonObject state = new JsonObject();
        JsonArray open = new JsonArray();
        locker.compartments.values().stream().filter(c -> c.open).forEach(c -> open.add(c.number));
        JsonArray opened = new JsonArray();
        locker.opened.forEach(opened::add);
        state.add("openCompartments", open);
        state.add("openedCompartments", opened);
        JsonObject command = new JsonObject();
        command.addProperty("lpsCommandString", tlv == null ? "" : Base64.getEncoder().encodeToString(tlv));
        command.addProperty("responseRequired", tlv != null);
        command.add("lpsState", state);
        return command;
    }

    private JsonObject open(Locker locker, Compartment compartment) {
        return command(locker, ParcelLocker.encode(TlvCommand.getOPEN_REQUEST(), locker.sessionKey, ParcelLocker.lists(List.of(compartment.number))));
    }

    /** The locker's message that the app hands on, or null when it isn't one. */
    private static Message lockerMessage(JsonObject command) {
        String text = text(command, "lpsCommandString");
        try {
            return text == null ? null : LpsLockerUtils.INSTANCE.parseMessage(Base64.getDecoder().decode(text));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private BackendServer.Reply initSession(BackendServer.Request request) {
        return authorized(request, () -> {
            Locker locker = locker(request);
            if (locker == null) {
                return 404;
            }
            JsonObject body = request.json(JsonObject.class);
            Message message = lockerMessage(body.getAsJsonObject("command"));
            if (message == null || message.command.code != 0x02) {
                return 400;
            }
            String customer = tokens.get(bearer(request));
            if (locker.sessionKey != null && !customer.equals(locker.sessionCustomer)
                && System.currentTimeMillis() - locker.sessionSeen < STALE_SESSION_MILLIS) {
                return 409;
            }
            locker.sessionKey = message.payload;
            locker.sessionCustomer = customer;
            locker.sessionSeen = System.currentTimeMillis();
            locker.opened.clear();
            return command(locker, ParcelLocker.encode(TlvCommand.getPING_REQUEST_V2(), locker.sessionKey, new byte[0]));
        });
    }

    private int closeSession(Locker locker) {
        if (locker == null || locker.sessionKey == null) {
            return 404;
        }
        locker.sessionKey = null;
        return 200;
    }

    private BackendServer.Reply event(BackendServer.Request request) {
        return authorized(request, () -> {
            if (!inSession(request)) {
                return 404;
            }
            Locker locker = locker(request);
            Message message = lockerMessage(request.json(JsonObject.class));
            if (message == null) {
                return 400;
            }
            byte[] lists = message.metadata;
            if (message.command.code == 0x04) {
                for (byte number : ParcelLocker.read(lists)) {
                    locker.compartments.get((int) number).open = true;
                    locker.opened.add((int) number);
                }
            } else if (message.command.code == 0x07) {
                for (byte number : ParcelLocker.read(lists)) {
                    closed(locker.compartments.get((int) number));
                }
            } else if (message.command.code != 0x08) {
                return 400;
            }
            return command(locker, null);
        });
    }

    /** A door shut: a parcel being taken out is gone, one being put in is there. */
    private void closed(Compartment compartment) {
        compartment.open = false;
        Parcel parcel = compartment.parcel;
        if (parcel != null && parcel.state.equals("picking")) {
            parcel.state = "pickedUp";
            compartment.parcel = null;
        } else if (parcel != null && parcel.state.equals("announced")) {
            parcel.state = "deposited";
        }
    }

    // ---- parcels ----

    private JsonObject parcelJson(Parcel parcel) {
        JsonObject json = new JsonObject();
        json.addProperty("boxNumber", parcel.compartment == null ? null : parcel.compartment.number);
        json.addProperty("globalParcelId", parcel.globalParcelId);
        json.addProperty("lockerId", parcel.locker.shortId);
        json.addProperty("lockerUUID", parcel.locker.systemUUID.toString());
        json.addProperty("lockerShortId", Integer.parseInt(parcel.locker.shortId));
        json.addProperty("lockerShortDescription", parcel.locker.shortDescription);
        json.addProperty("identifier", parcel.identifier);
        json.addProperty("masterState", parcel.recipient == null ? "DELIVERED_BY_CUSTOMER" : "DELIVERED_BY_DELIVERER");
        json.addProperty("compartmentSize", parcel.compartment == null ? null : parcel.compartment.size);
        return json;
    }

    private JsonObject parcels(String postnumber, Locker locker) {
        JsonArray list = new JsonArray();
        synchronized (parcels) {
            parcels.stream()
                .filter(p -> p.state.equals("stored") && postnumber.equals(p.recipient) && (locker == null || p.locker == locker))
                .forEach(p -> list.add(parcelJson(p)));
        }
        JsonObject json = new JsonObject();
        json.add("shipments", list);
        return json;
    }

    private Object pickup(BackendServer.Request request) {
        Locker locker = locker(request);
        String postnumber = tokens.get(bearer(request));
        synchronized (parcels) {
            for (Parcel parcel : parcels) {
                if (String.valueOf(parcel.globalParcelId).equals(request.vars.get("parcel"))) {
                    if (parcel.locker != locker || !postnumber.equals(parcel.recipient) || !parcel.state.equals("stored")) {
                        return 403;
                    }
                    if (locker.sessionKey == null) {
                        return 400;
                    }
                    parcel.state = "picking";
                    return open(locker, parcel.compartment);
                }
            }
        }
        return 404;
    }

    private Parcel notified(BackendServer.Request request) {
        Locker locker = locker(request);
        synchronized (parcels) {
            return parcels.stream()
                .filter(p -> p.locker == locker && p.state.equals("stored") && request.vars.get("code").equals(p.fetchcode))
                .findFirst().orElse(null);
        }
    }

    private Object pickupNotified(BackendServer.Request request) {
        Parcel parcel = notified(request);
        if (parcel == null) {
            return 404;
        }
        if (parcel.locker.sessionKey == null) {
            return 400;
        }
        parcel.state = "picking";
        return open(parcel.locker, parcel.compartment);
    }

    // ---- first mile ----

    private Compartment free(Locker locker, String size) {
        return locker.compartments.values().stream()
            .filter(c -> c.parcel == null && !c.defect && !c.open && (size == null || c.size.equals(size)))
            .findFirst().orElse(null);
    }

    private Object freeSizes(Locker locker) {
        if (locker == null) {
            return 404;
        }
        JsonArray list = new JsonArray();
        for (String size : new String[] {"S", "M", "L", "XL"}) {
            if (locker.compartments.values().stream().anyMatch(c -> c.size.equals(size))) {
                JsonObject state = new JsonObject();
                state.addProperty("size", size);
                state.addProperty("free", free(locker, size) != null);
                list.add(state);
            }
        }
        JsonObject json = new JsonObject();
        json.add("list", list);
        return json;
    }

    private BackendServer.Reply deliver(BackendServer.Request request) {
        return authorized(request, () -> {
            Locker locker = locker(request);
            if (locker == null || locker.sessionKey == null) {
                return 404;
            }
            JsonObject body = request.json(JsonObject.class);
            String identifier = text(body, "identifier");
            Compartment compartment = free(locker, text(body, "compartmentSize"));
            if (identifier == null || compartment == null) {
                return 404;
            }
            Parcel parcel = new Parcel(ids.incrementAndGet(), identifier, null, null, "announced");
            parcel.locker = locker;
            parcel.compartment = compartment;
            compartment.parcel = parcel;
            parcels.add(parcel);
            long transaction = ids.incrementAndGet();
            transactions.put(transaction, parcel);
            JsonObject json = new JsonObject();
            json.add("command", open(locker, compartment));
            json.addProperty("transaction", transaction);
            return json;
        });
    }

    private Parcel transaction(BackendServer.Request request) {
        Parcel parcel = transactions.get(Long.parseLong(request.vars.get("tx")));
        return parcel != null && parcel.locker == locker(request) ? parcel : null;
    }

    private Object cancel(BackendServer.Request request) {
        Parcel parcel = transaction(request);
        if (parcel == null || !parcel.state.equals("announced") && !parcel.state.equals("deposited")) {
            return 404;
        }
        transactions.remove(Long.parseLong(request.vars.get("tx")));
        parcel.state = "cancelled";
        parcel.compartment.parcel = null;
        return command(parcel.locker, null);
    }

    private int commit(BackendServer.Request request) {
        Parcel parcel = transaction(request);
        if (parcel == null || !parcel.state.equals("deposited")) {
            return 404;
        }
        parcel.state = "committed";
        return 200;
    }

    private int receipt(BackendServer.Request request) {
        Parcel parcel = transaction(request);
        if (parcel == null || request.body == null || !request.body.contains("@")) {
            return 400;
        }
        parcel.receiptEmail = request.body.replace("\"", "");
        return 200;
    }

    private int defect(BackendServer.Request request) {
        Locker locker = locker(request);
        if (locker == null) {
            return 404;
        }
        JsonArray list = request.json(JsonObject.class).getAsJsonArray("compartments");
        for (JsonElement element : list) {
            Compartment compartment = locker.compartments.get(element.getAsJsonObject().get("boxNumber").getAsInt());
            if (compartment != null) {
                compartment.defect = true;
            }
        }
        return 200;
    }
}
