/*
 * Persists one customer key seed in WelrarioModule.UserSettings as a single dot-joined string and
 * reads it back. generateKeySeed makes a new seed from EccCrypto with a random keyId but stores
 * nothing; callers persist it through saveKeySeed, which validates the fields first. loadKeySeed
 * parses the stored string, clears it when it cannot be parsed and returns it only for a matching
 * postnumber. With a single setting, saving a seed replaces any seed stored before, whatever its
 * postnumber.
 */
package app.welrario.keyseed;

import app.log.Logger2;
import app.registration.model.CustomerKeySeed;
import app.util.text.TextBuilderKt;

import de.torvibex.paket.crypto.EccCrypto;
import de.torvibex.paket.crypto.Seed;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Params:
 * – userSettings – [WelrarioModule.UserSettings]
 */
public final class CustomerKeySeedDataSource {
    public final WelrarioModule.UserSettings settings;

    public CustomerKeySeedDataSource(WelrarioModule.UserSettings userSettings) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        this.settings = userSettings;
    }

    public final CustomerKeySeed generateKeySeed(String postnumber, EccCrypto eccCrypto) {
        Intrinsics.checkNotNullParameter(postnumber, "postnumber");
        Intrinsics.checkNotNullParameter(eccCrypto, "eccCrypto");
        // A postnumber for which StringsKt.isBlank holds is rejected before any seed is generated.
        if (!(!StringsKt.isBlank(postnumber))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The seed is encoded with toBase64String and a random UUID becomes the keyId; the fourth
        // constructor argument, the slot loadKeySeed fills with the stored deviceId, is null, so
        // saveKeySeed rejects this result until a deviceId is set.
        Seed seed = eccCrypto.generateSeed();
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID()");
        String seedBase64 = seed.toBase64String();
        return new CustomerKeySeed(postnumber, uuid, seedBase64, null);
    }

    /**
     * Lädt einen [CustomerKeySeed], sofern einer für die übergebene Postnummer vorliegt.
     */
    public final CustomerKeySeed loadKeySeed(String postnumber) {
        Intrinsics.checkNotNullParameter(postnumber, "postnumber");
        // A blank postnumber is only logged; the lookup goes on and returns a stored seed only if
        // its postnumber is blank too.
        if (StringsKt.isBlank(postnumber)) {
            Logger2 logger = Logger2.instance;
            Logger2.error(logger, "CustomerKeySeedDataSource invalid postnumber is blank", null, null, 6);
        }
        String customerKeySeed = this.settings.getCustomerKeySeed();
        if (customerKeySeed != null) {
            CustomerKeySeed parsed = null;
            try {
                // stored as "postnumber.keyId.seed.deviceId"
                List<String> strings = StringsKt.split(customerKeySeed, new char[]{'.'}, false, 0);
                // Split with limit 0 does not cap the parts; fewer than four parts throw
                // IndexOutOfBoundsException, and a bad keyId throws IllegalArgumentException, e.g.
                // "123.x" fails in UUID.fromString("x"). Parts after the fourth are ignored.
                parsed = new CustomerKeySeed(strings.get(0), UUID.fromString(strings.get(1)), strings.get(2), strings.get(3));
            } catch (IndexOutOfBoundsException | IllegalArgumentException iob) {
                Logger2 logger = Logger2.instance;
                StringBuilder sb = TextBuilderKt.newBuilder("Could not parse CustomerKeySeed: '");
                sb.append(iob.getMessage());
                sb.append("'. reset");
                Logger2.error(logger, sb.toString(), null, null, 6);
                // The unparsable value is cleared so later loads do not hit it again; this call
                // then returns null as if nothing were stored.
                this.settings.setCustomerKeySeed(null);
            }
            if (parsed != null) {
                if (Intrinsics.areEqual(parsed.postnumber, postnumber)) {
                    if (parsed.deviceId == null) {
                        Logger2 logger = Logger2.instance;
                        Logger2.warning(logger, "Stored keyseed found but device id is null", null, null, 6);
                    }
                    return parsed;
                }
                // A seed stored for another postnumber is kept, not cleared, and null is returned.
                Logger2 logger = Logger2.instance;
                Logger2.warning(logger, "CustomerKeySeedDataSource mismatch postnumber", null, null, 6);
            }
        }
        return null;
    }

    public final void saveKeySeed(CustomerKeySeed customerKeySeed) {
        Intrinsics.checkNotNullParameter(customerKeySeed, "customerKeySeed");
        if(!(!StringsKt.isBlank(customerKeySeed.postnumber))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if(!(!StringsKt.isBlank(customerKeySeed.seedBase64))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A null deviceId counts as blank and is rejected like the other required fields.
        boolean deviceIdBlank = customerKeySeed.deviceId == null || StringsKt.isBlank(customerKeySeed.deviceId);
        if(!(!deviceIdBlank)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Logger2 logger = Logger2.instance;
        Logger2.debug(logger, "storing keyseed", null, null, 6);
        // The fields are joined in the order loadKeySeed reads them back, e.g. postnumber 123,
        // keyId k, seed abc and deviceId d1 give "123.k.abc.d1"; it reads back only if no field
        // contains a dot.
        this.settings.setCustomerKeySeed(customerKeySeed.postnumber + "." + customerKeySeed.keyId + "." +
                customerKeySeed.seedBase64 + "." + customerKeySeed.deviceId);
    }
}
