package com.torvibex.lps.locker;

/**
 * Build settings of the locker library.
 */
public final class BuildConfig {
    public static final boolean DEBUG = app.shared.core.BuildConfig.DEBUG;
    public static final boolean IS_NON_PUBLIC_BUILD = Boolean.parseBoolean(System.getProperty("paket.lps.nonpublic", "false"));

    private BuildConfig() {}
}
