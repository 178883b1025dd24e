package app;

/**
 * Feature switches of the app module's build: letter announcements (Briefavise) are offered to
 * customers whose account has the service; no developer mode in this build.
 */
public final class Constants {
    public static final Boolean FEATURE_LETTER_SUPPORT = Boolean.TRUE;
    public static final boolean DEVELOPER_MODE = false;

    private Constants() {
    }
}
