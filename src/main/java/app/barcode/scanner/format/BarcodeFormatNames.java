/*
 * Two-way mapping between Gallero barcode formats and string names, held in a static map that is
 * built once when the class loads. toName looks a format up directly and falls back to "UNKNOWN".
 * fromName scans the entries for an exact name and falls back to BarcodeFormat.UNKNOWN.
 * BarcodeFormat.UNKNOWN is not in the map, so toName gives "UNKNOWN" for it only through the
 * fallback.
 */
package app.barcode.scanner.format;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeFormatNames {
    /**
     * Holds twelve format-to-name entries, and every name is distinct, so fromName finds at most
     * one match.
     */
    public static final HashMap<io.gallero.sdk.detect.config.BarcodeFormat, String> FORMAT_NAMES;

    static {
        // The array is sized to exactly the twelve entries below; adding a format without raising
        // the size makes the extra assignment throw ArrayIndexOutOfBoundsException.
        Pair<io.gallero.sdk.detect.config.BarcodeFormat, String>[] pairs = new Pair[12];
        pairs[0] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.AZTEC, "org.iso.Aztec");
        pairs[1] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.CODE_128, "org.iso.Code128");
        pairs[2] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.CODE_39, "org.iso.Code39");
        pairs[3] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.CODE_93, "com.intermec.Code93");
        pairs[4] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.DATA_MATRIX, "org.iso.DataMatrix");
        pairs[5] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.EAN_13, "org.gs1.EAN-13");
        pairs[6] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.EAN_8, "org.gs1.EAN-8");
        pairs[7] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.ITF, "org.iso.ITF");
        pairs[8] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.PDF_417, "org.iso.PDF417");
        pairs[9] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.QR_CODE, "org.iso.QRCode");
        pairs[10] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.UPC_A, "org.gs1.UPC-A");
        pairs[11] = new Pair<>(io.gallero.sdk.detect.config.BarcodeFormat.UPC_E, "org.gs1.UPC-E");
        // hashMapOf keeps no order, which does not matter here because lookups go by key or by
        // exact value.
        FORMAT_NAMES = MapsKt.hashMapOf(pairs);
    }

    public static final String toName(io.gallero.sdk.detect.config.BarcodeFormat format) {
        HashMap<io.gallero.sdk.detect.config.BarcodeFormat, String> formatNames = FORMAT_NAMES;
        String name;
        // A null format, or one missing from the map such as UNKNOWN, returns "UNKNOWN";
        // checkNotNull only guards a key mapped to null, which the static map never holds.
        if (formatNames.containsKey(format)) {
            String value = formatNames.get(format);
            Intrinsics.checkNotNull(value);
            name = value;
        } else {
            name = "UNKNOWN";
        }
        return name;
    }

    public static final io.gallero.sdk.detect.config.BarcodeFormat fromName(String name) {
        HashMap<io.gallero.sdk.detect.config.BarcodeFormat, String> formatNames = FORMAT_NAMES;
        io.gallero.sdk.detect.config.BarcodeFormat format;
        // containsValue first rules out unknown names, so the loop below finds at least one entry
        // and first() is never called on an empty set.
        if (formatNames.containsValue(name)) {
            // Every matching entry is collected before the first is taken; with the current
            // distinct names there is exactly one, so "org.iso.QRCode" gives QR_CODE.
            LinkedHashMap<io.gallero.sdk.detect.config.BarcodeFormat, String> matches = new LinkedHashMap<>();
            for (Map.Entry<io.gallero.sdk.detect.config.BarcodeFormat, String> entry : formatNames.entrySet()) {
                if (Intrinsics.areEqual(entry.getValue(), name)) {
                    matches.put(entry.getKey(), entry.getValue());
                }
            }
            format = CollectionsKt.first(matches.keySet());
        } else {
            // Names are matched exactly, so a name that differs only in case, or a null name, ends
            // here.
            format = io.gallero.sdk.detect.config.BarcodeFormat.UNKNOWN;
        }
        return format;
    }
}
