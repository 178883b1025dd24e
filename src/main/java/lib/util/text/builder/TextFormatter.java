package lib.util.text.builder;

/**
 * Shrinker's merged helper: newBuilder(s) = new StringBuilder(s).
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
