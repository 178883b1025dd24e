package app.hex;

/**
 * Hex digits for writing bytes as text, two lower-case digits per byte.
 */
public final class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }
}
