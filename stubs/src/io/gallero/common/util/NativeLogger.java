// Stand-in for the barcode scanner SDK's native log bridge (its native engine is not served): keeps
// the logger the native side would write to.
package io.gallero.common.util;

import io.gallero.sdk.util.log.Logger;

public final class NativeLogger {
    private static volatile Logger logger;

    private NativeLogger() {
    }

    public static void setNativeLogger(Logger nativeLogger) {
        logger = nativeLogger;
    }

    public static Logger getNativeLogger() {
        return logger;
    }
}
