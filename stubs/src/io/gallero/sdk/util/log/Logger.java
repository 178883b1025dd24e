// Stand-in for the barcode scanner SDK's logger interface (the SDK's own classes are not served).
package io.gallero.sdk.util.log;

public interface Logger {
    /** Log levels, lowest first. */
    enum Level {
        Verbose,
        Debug,
        Information,
        Warning,
        Error
    }

    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void logException(Throwable e);

    void logMethod();
}
