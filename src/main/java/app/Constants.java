package app;

/**
 * Feature switches of the app module's build: letter announcements (Briefavise) are offered to
 * customers whose account has the service; no developer mode in this build.
 */
public final class Constants {
    public static final Boolean FEATURE_LETTER_SUPPORT = Boolean.TRUE;
    public static final boolean DEVELOPER_MODE = false;
    /** The app's version (8.4.0), as the welrario API config reports it. */
    public static final net.swiftzer.semver.SemVer APP_VERSION = new net.swiftzer.semver.SemVer(8, 4, 0, null, null);

    private Constants() {
    }
}
