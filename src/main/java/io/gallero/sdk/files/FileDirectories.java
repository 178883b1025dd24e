/*
 * Resolves a named subfolder under a directory path and creates it, with any missing parents, when
 * it is absent; a failed creation becomes a FileAccessException.
 */
package io.gallero.sdk.files;

import io.gallero.sdk.exceptions.files.FileAccessException;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class FileDirectories {
    public static final int DEFAULT_VALUE = 0;

    static {
        Pattern.compile("[\\\\|?*<\\\">+\\[\\]/':]", 2);
    }

    public static final File getOrCreateSubdirectory(String directory, String internalFolder) throws IOException {
        File rootFolder = new File(directory);
        File subFolder = new File(rootFolder, internalFolder);
        // Existence is checked first because mkdirs() returns false for a folder that already
        // exists.
        if (!subFolder.exists() && !subFolder.mkdirs()) {
            throw new FileAccessException("can't get external directory");
        } else {
            return subFolder;
        }
    }
}
