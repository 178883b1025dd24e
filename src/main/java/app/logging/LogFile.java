/*
 * Wraps the local log File so it can be injected as its own type.
 */
package app.logging;

import java.io.File;

public final class LogFile {
    public final File file;

    public LogFile(File file) {
        this.file = file;
    }
}
