package common.text.string.util;

/**
 * Shrinker's merged helper: concat(a, b) = a + b.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
