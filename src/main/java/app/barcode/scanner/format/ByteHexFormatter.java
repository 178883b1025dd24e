/*
 * Singleton function that formats a number's low byte as two uppercase hex digits, used as the
 * per-byte transform when raw barcode bytes are joined.
 */
package app.barcode.scanner.format;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteHexFormatter extends Lambda implements Function1 {
    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    @Override
    public Object invoke(Object o) {
        // Masking with 0xff turns negative bytes positive, so -1 becomes "FF" rather than a
        // sign-extended value.
        return String.format("%02X",
                Arrays.copyOf(new Object[]{Integer.valueOf(((Number) o).byteValue() & 0xff)}, 1));
    }

    public ByteHexFormatter() {
        super(1);
    }
}
