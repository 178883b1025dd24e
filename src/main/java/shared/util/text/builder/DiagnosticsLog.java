package shared.util.text.builder;

/**
 * Shrinker's merged helper: start(s) = new StringBuilder(s).
 */
public final class DiagnosticsLog {

    private DiagnosticsLog() {
    }

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }
}
