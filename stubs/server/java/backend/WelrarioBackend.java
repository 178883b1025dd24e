/*
 * Stand-in for the parcel locker ("welrario") API (the app's WelrarioService under
 * <base>/int-welrario/, client config "/int-welrario/"): the parcels waiting for a customer in
 * the lockers, and the customer's pickup code (quavotia) with its renewal. It keeps parcels and
 * codes in memory per customer of StammdatenBackend (the eToken cookie names the customer); the
 * parcel list is given only to a device registered for that customer. It shares its world with
 * the locker server (LpsBackend): a machine of type LPS is the locker server's locker of that short
 * id (its system UUID, the one the locker advertises), a parcel there waits in one of its
 * compartments for the customer's post number, and the pickup code is the customer's TAN there,
 * with the user token the locker server issues for it.
 */
package backend;

import backend.BackendServer.Reply;
import backend.StammdatenBackend.Customer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WelrarioBackend {

    /** A customer's locker account: booked or not, parcels, pickup code and locker user token. */
    public static final class Account {
        public boolean booked = true;
        public final List<Map<String, Object>> parcels = new ArrayList<>();
        public String pickupCode;
        public String userToken;
        /** Value of the migration config entry flacValidFrom, or null for no migration config. */
        public String flacValidFrom;
        /** How often the pickup code was renewed and sent to the customer. */
        public int renewals;
    }

    private final StammdatenBackend stammdaten;
    private final LpsBackend lps;
    private final Map<Customer, Account> accounts = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    public WelrarioBackend(BackendServer server, StammdatenBackend stammdaten, LpsBackend lps) {
        this.stammdaten = stammdaten;
        this.lps = lps;
        server.route("GET", "/int-welrario/quavotia", r -> stammdaten.withCustomer(r, c -> quavotia(c)));
        server.route("PUT", "/int-welrario/quavotia/update-and-notify", r -> stammdaten.withCustomer(r, c -> {
            Account account = account(c);
            if (!account.booked) {
                return StammdatenBackend.error(900, "welrario not booked");
            }
            newCode(c, account);
            account.renewals++;
            return Reply.json("{}");
        }));
        server.route("GET", "/int-welrario/parcels", r -> stammdaten.withCustomer(r, c -> {
            Account account = account(c);
            if (!account.booked) {
                return StammdatenBackend.error(900, "welrario not booked");
            }
            // without a device id the list comes without the sealed secrets (no device key to seal to)
            String deviceId = r.query.get("deviceId");
            if (deviceId != null && !c.hasDevice(deviceId)) {
                return StammdatenBackend.error(907, "device id does not belong to the user");
            }
            int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : Integer.MAX_VALUE;
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("migrationConfig", account.flacValidFrom == null ? null : Map.of("entry", List.of(
                    Map.of("key", "flacValidFrom", "value", Map.of("type", "date", "value", account.flacValidFrom)))));
            List<Map<String, Object>> parcels = new ArrayList<>();
            for (Map<String, Object> entry : account.parcels.subList(0, Math.min(limit, account.parcels.size()))) {
                Map<String, Object> parcel = new LinkedHashMap<>((Map<String, Object>) entry.get("parcelData"));
                if (deviceId == null) {
                    parcel.put("secret", null);
                }
                parcels.add(Map.of("parcelData", parcel, "deliveryMachineData", entry.get("deliveryMachineData")));
            }
            list.put("list", parcels);
            return Reply.json(list);
        }));
    }

    /** The locker account of a customer of StammdatenBackend. */
    public Account account(Customer customer) {
        return accounts.computeIfAbsent(customer, c -> new Account());
    }

    /**
     * Puts a parcel for customer into the locker podPostcode/podShortId (5 and 3 digits); type
     * "LPS" marks a locker opened over Bluetooth; secret is the parcel's sealed FLAC secret or null.
     */
    public Map<String, Object> addParcel(Customer customer, String identCode, String podPostcode, String podShortId,
                                         String type, String secret) {
        Map<String, Object> parcel = new LinkedHashMap<>();
        parcel.put("parcelId", UUID.randomUUID().toString());
        parcel.put("identCode", identCode);
        parcel.put("sender", "Versandhaus");
        parcel.put("codAmountCent", 0.0);
        parcel.put("codCurrency", "EUR");
        parcel.put("recipient", 1);
        parcel.put("substitute", 0);
        parcel.put("logisticProvider", "PAKET");
        parcel.put("businessCase", "DELIVERY");
        parcel.put("deliveryTime", "2026-12-14T10:00:00Z");
        parcel.put("expiryTime", "2026-12-21T10:00:00Z");
        parcel.put("secret", secret);
        Map<String, Object> machine = new LinkedHashMap<>();
        machine.put("podId", "DEPS+" + podPostcode + podShortId);
        machine.put("street", "Hauptstr.");
        machine.put("streetNumber", "1");
        machine.put("zip", podPostcode);
        machine.put("city", "Bonn");
        machine.put("laserscanner", "1");
        LpsBackend.Locker locker = "LPS".equals(type) ? lps.locker(podShortId) : null;
        machine.put("uuid", locker != null ? locker.systemUUID.toString() : UUID.nameUUIDFromBytes((podPostcode + podShortId).getBytes()).toString());
        if (locker != null) {
            lps.store(identCode, customer.postNumber(), locker);
        }
        machine.put("type", type);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("parcelData", parcel);
        entry.put("deliveryMachineData", machine);
        account(customer).parcels.add(entry);
        return parcel;
    }

    private Reply quavotia(Customer c) {
        Account account = account(c);
        if (!account.booked) {
            return StammdatenBackend.error(900, "welrario not booked");
        }
        if (account.parcels.isEmpty()) {
            return StammdatenBackend.error(901, "no parcels in the lockers");
        }
        if (account.pickupCode == null) {
            newCode(c, account);
        }
        boolean lps = account.parcels.stream()
                .anyMatch(p -> "LPS".equals(((Map<?, ?>) p.get("deliveryMachineData")).get("type")));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("quavotia", account.pickupCode);
        reply.put("lpsFlag", lps);
        reply.put("userToken", account.userToken);
        return Reply.json(reply);
    }

    /** A new pickup code: the customer's TAN at the locker server, which issues the user token for it. */
    private void newCode(Customer c, Account account) {
        account.pickupCode = String.format("%06d", random.nextInt(1_000_000));
        account.userToken = lps.userToken(c.postNumber(), account.pickupCode);
    }
}
