/*
 * Turns stored parcel data into a time-based FLAC code. invoke picks the first parcel with a
 * non-blank secret and decrypts that secret through ParcelSecretParser, using the customer key
 * seed stored for the current post number. It parses the result into a ParcelSecret holding a key
 * and a compartment index. generateFlacInfo then computes a six-digit HOTP value from that key and
 * the current time step, interleaves three check digits derived from the three-digit index, and
 * returns the code with its creation time and expiry. Missing input or a decryption failure yields
 * null instead of a FLAC.
 */
package app.welrario.state.support;

import app.flac.Flac;
import app.flac.FlacTotpSupport;
import app.registration.model.CustomerKeySeed;
import app.parcels.ParcelSecretParser;

import common.util.lang.ext.LazyFactory;

import de.torvibex.paket.crypto.Seed;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;
import de.zaldelor.dhlpaket.welrario.details.usecase.FlacGeneratorUseCase;
import de.zaldelor.dhlpaket.welrario.repository.parcel.model.ParcelSecret;

import java.time.Instant;


import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.log.Logger2;

import app.lps.util.LpsLockerUtils;

import app.otp.TotpConfig;

public final class FlacGeneratorImpl implements FlacGeneratorUseCase {
    public final FlacTotpSupport flacGenerator;
    public final ParcelSecretParser secretDecryptor;

    public FlacGeneratorImpl(ParcelSecretParser parcelSecretDecryption, FlacTotpSupport flacGenerator) {
        Intrinsics.checkNotNullParameter(parcelSecretDecryption, "parcelSecretDecryption");
        Intrinsics.checkNotNullParameter(flacGenerator, "flacGenerator");
        this.secretDecryptor = parcelSecretDecryption;
        this.flacGenerator = flacGenerator;
    }

    public FlacTotpSupport.FlacInfo invoke(List<ParcelData> parcels, Instant now) {
        ParcelSecret parcelSecret;
        Object index;
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        Intrinsics.checkNotNullParameter(now, "now");
        // Finds the first parcel whose secret is neither null nor blank; only that parcel is
        // decrypted, and later parcels are not tried even if it fails.
        Iterator it = parcels.iterator();
        while (true) {
            parcelSecret = null;
            if (!it.hasNext()) {
                index = null;
                break;
            }
            index = it.next();
            String secret = ((ParcelData) index).getSecret();
            if (!(secret == null || StringsKt.isBlank(secret))) {
                break;
            }
        }
        ParcelData filledParcel = (ParcelData) index;
        FlacTotpSupport.FlacInfo flacInfo = null;
        if (filledParcel != null) {
            ParcelSecretParser parcelSecretParser = this.secretDecryptor;
            ParcelData parcel = filledParcel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Without a stored post number or a key seed for it, parcelSecret stays null and no
            // FLAC is produced.
            String postNumber = parcelSecretParser.postNumberUseCase.readPostNumber();
            CustomerKeySeed customerKeySeed2 = postNumber != null ? parcelSecretParser.customerKeySeedDataSource.loadKeySeed(postNumber) : null;
            if (customerKeySeed2 != null) {
                try {
                    // The secret is decoded with the key seed, then decrypted with a seed that
                    // eccCrypto creates from seedBase64; if decoding returns null, null is handed
                    // to the JSON parser.
                    byte[] secretBytes = parcelSecretParser.decodeSecret(parcel, customerKeySeed2);
                    byte[] secretBytes2 = null;
                    if (secretBytes != null) {
                        Seed customerSeed = parcelSecretParser.eccCrypto.createSeed(customerKeySeed2.seedBase64);
                        secretBytes2 = parcelSecretParser.eccCrypto.decryptMessage(customerSeed, secretBytes);
                    }
                    parcelSecret = (ParcelSecret) parcelSecretParser.parseJson(secretBytes2, ParcelSecret.class);
                    // A parsed secret without its key field is treated as a failure, so the catch
                    // below logs it and clears the result.
                    if ((parcelSecret != null ? parcelSecret.getSecret() : null) == null) {
                        throw new IllegalArgumentException("ParcelSecret.secret is null");
                    }
                } catch (Exception e2) {
                    Logger2.warning(Logger2.instance, Intrinsics.stringPlus("could not decrypt secret: ", e2.getMessage()), e2, null, 4);
                    parcelSecret = null;
                }
            }
            if (parcelSecret != null) {
                LazyFactory.checkRadix(10);
                // The compartment index is written in decimal and left-padded to three digits,
                // e.g. 7 becomes "007"; an index of 1000 or more gives a longer string and no
                // FLAC.
                String index2 = StringsKt.padStart(Integer.toString(parcelSecret.getIndex(), 10), 3, '0');
                if (index2.length() != 3) {
                    index2 = null;
                }
                if (index2 != null) {
                    // The secret text is Base64-decoded into the raw HMAC key.
                    flacInfo = generateFlacInfo(LpsLockerUtils.decodeBase64$default(parcelSecret.getSecret(), 0, 1), index2, now);
                }
            }
        }
        return flacInfo;
    }

    /**
     * Builds a FlacInfo for one instant; it throws IllegalArgumentException unless the TOTP has
     * six digits and the index three, so the config's digit count must be six.
     */
    private static FlacTotpSupport.FlacInfo generateFlacInfo(byte[] secret, String compartmentIndex, Instant timestamp) {
        TotpConfig config = FlacTotpSupport.totpConfig;
        Date date = Date.from(timestamp);
        long counter = 0L;
        // The counter is the number of whole time steps since the epoch, and a zero step leaves it
        // at 0; with a 30-second step, 95 000 ms gives floor(95000 / 30000) = 3.
        if (config.timeStep != 0L) {
            counter = (long) Math.floor((double) date.getTime() / TimeUnit.MILLISECONDS.convert(config.timeStep, config.timeStepUnit));
        }
        String totp;
        // With no digits configured the TOTP is empty, which the six-digit check below rejects.
        if (config.digits <= 0) {
            totp = "";
        } else {
            // The counter is written into an 8-byte big-endian buffer, ByteBuffer's default order,
            // and that buffer is the HMAC message.
            ByteBuffer counterBuffer = ByteBuffer.allocate(8).putLong(0, counter);
            byte[] hash;
            try {
                Mac mac = Mac.getInstance(config.algorithm.algorithmName);
                mac.init(new SecretKeySpec(secret, "RAW"));
                hash = mac.doFinal(counterBuffer.array());
            } catch (GeneralSecurityException e) {
                // Checked crypto exceptions are rethrown unchanged through sneakyThrow.
                throw sneakyThrow(e);
            }
            if (hash.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            // Four bytes starting at the offset given by the low nibble of the last hash byte
            byte offset = (byte) (hash[hash.length - 1] & 0xf);
            ByteBuffer binary = ByteBuffer.allocate(4);
            for (int i = 0; i <= 3; i++) {
                binary.put(i, hash[i + offset]);
            }
            // Clearing the top bit makes the 32-bit value non-negative, so the remainder below is
            // never negative.
            binary.put(0, (byte) (binary.get(0) & 0x7f));
            // getInt reads from position 0 because the puts above were absolute; the remainder
            // keeps the last digits, e.g. 123456789 % 10^6 = 456789.
            totp = String.valueOf(binary.getInt() % (int) Math.pow(10.0, config.digits));
            // Short results are left-padded with zeros, e.g. 4321 becomes "004321" for six digits.
            int missingDigits = config.digits - totp.length();
            for (int i = 0; i < missingDigits; i++) {
                totp = "0" + totp;
            }
        }
        if (totp.length() != 6) {
            throw new IllegalArgumentException("Parameter totp must be 6 digits!");
        }
        if (compartmentIndex.length() != 3) {
            throw new IllegalArgumentException("Parameter compartIndex must be 3 digits!");
        }
        // A check digit goes after each pair of TOTP digits, making nine characters: "123456" with
        // index "007" becomes "127343566", where the first check digit is (0+20-1-2)%10 = 7.
        StringBuilder newFlac = new StringBuilder(totp);
        newFlac.insert(2, checkDigit(compartmentIndex.charAt(0), totp.charAt(0), totp.charAt(1)));
        newFlac.insert(5, checkDigit(compartmentIndex.charAt(1), totp.charAt(2), totp.charAt(3)));
        String flacCode = newFlac.append(checkDigit(compartmentIndex.charAt(2), totp.charAt(4), totp.charAt(5))).toString();
        Flac flac = new Flac(flacCode);
        long createdAt = timestamp.toEpochMilli();
        // Validity ends at the start of the step after next, (counter + 2) times the step in ms.
        // Counter 3 with a 30-second step gives 150 000 ms, so expiry falls more than one and at
        // most two steps after creation.
        long validUntilStep = (config.timeStep == 0L ? 0L
                : (long) Math.floor((double) timestamp.toEpochMilli()
                / TimeUnit.MILLISECONDS.convert(config.timeStep, config.timeStepUnit))) + 2;
        long stepMillis = config.timeStep != 0L ? TimeUnit.MILLISECONDS.convert(config.timeStep, config.timeStepUnit) : 0L;
        return new FlacTotpSupport.FlacInfo(flac, createdAt, validUntilStep * stepMillis);
    }

    // Encodes one compartment index digit together with the two surrounding TOTP digits
    private static char checkDigit(char indexDigit, char firstTotpDigit, char secondTotpDigit) {
        if (!Character.isDigit(indexDigit)) {
            throw new IllegalArgumentException("Only digits allowed");
        }
        if (!Character.isDigit(firstTotpDigit)) {
            throw new IllegalArgumentException("Only digits allowed");
        }
        if (!Character.isDigit(secondTotpDigit)) {
            throw new IllegalArgumentException("Only digits allowed");
        }
        // Subtracting 48, the code of '0', turns each character into its digit value.
        int index = indexDigit - 48;
        int first = firstTotpDigit - 48;
        int second = secondTotpDigit - 48;
        // Adding 20 offsets the two subtracted TOTP digits, at most 18, so for ASCII digits the
        // result is 0 to 9; e.g. index 1 with 3 and 4 gives (1+20-7)%10 = 4.
        return (char) ((index + 20 - first - second) % 10 + 48);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the checked exception as T, so the
        // RuntimeException return type only lets callers write it as a throw expression.
        throw (T) thrown;
    }
}
