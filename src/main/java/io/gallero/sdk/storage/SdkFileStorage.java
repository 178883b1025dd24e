/*
 * Finds where the SDK keeps its binary files on disk and maps asset resources to file paths there.
 * getBlobFile builds on getFilesDirectory, which reads a preference on every call and creates the
 * folders it needs, so each lookup may touch the file system. Encrypted assets go into a tessdata
 * subfolder. The blob file itself is only named here; it is never created or checked.
 */
package io.gallero.sdk.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.gallero.sdk.blob.AssetResource;
import io.gallero.sdk.exceptions.files.FileAccessException;
import io.gallero.sdk.files.FileDirectories;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.FileUtils;

public final class SdkFileStorage {
    public final Application application;
    public final SharedPreferences preferences;
    public SdkFileStorage(Application application, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.application = application;
        this.preferences = preferences;
    }
    /**
     * Returns the "binaries" folder, creating it if needed: under CUSTOM_SDK_FILES_PATH when that
     * preference is non-empty, otherwise under <filesDir>/gallero-sdk. For example, "/data/x"
     * gives "/data/x/binaries".
     */
    public final File getFilesDirectory() throws IOException {
    	File directory;
        String filesPath = this.preferences.getString("CUSTOM_SDK_FILES_PATH", "");
        boolean useDefaultPath;
        // A null or empty preference selects the default location under the app's files directory.
        if (filesPath != null && filesPath.length() != 0) {
            useDefaultPath = false;
        } else {
            useDefaultPath = true;
        }

        if (useDefaultPath) {
        	Context context = this.application;
        	int name = FileDirectories.DEFAULT_VALUE;
        	Intrinsics.checkNotNullParameter(context, "context");

        	File filesDir = null;

        	// A failure of getFilesDir leaves the directory null, and the check below turns that
        	// into a FileAccessException.
        	try {
        		File exDir = context.getFilesDir();
        		filesDir = exDir;
        	} catch (NullPointerException e) {
        		// handled by the null check below
        	}

        	if (filesDir == null) {
        		throw new FileAccessException("can't get external directory");
        	}

        	File sdkDir = new File(filesDir, "gallero-sdk");
        	// The existence check comes first because mkdirs returns false when the folder is
        	// already there.
        	if (!sdkDir.exists() && !sdkDir.mkdirs()) {
        		throw new FileAccessException("can't get external directory");
        	}

        	String sdkPath = sdkDir.getPath();
        	directory = FileDirectories.getOrCreateSubdirectory(sdkPath, "binaries");
        } else {
            directory = FileDirectories.getOrCreateSubdirectory(filesPath, "binaries");
        }

        return directory;
    }

    public final File getBlobFile(AssetResource blobType) {
        try {
            File blobFile;
            Intrinsics.checkNotNullParameter(blobType, "blobType");
            if (blobType.encrypted) {
                // For example, with the default path, an encrypted asset "x.dat" resolves to
                // <filesDir>/gallero-sdk/binaries/tessdata/x.dat. The tessdata folder is not
                // created here.
                File tessdataDir = FileUtils.getFile(this.getFilesDirectory(), "tessdata");
                Intrinsics.checkNotNullExpressionValue(tessdataDir, "org.apache.commons.io.Fi…iesDirectory, \"tessdata\")");
                blobFile = FileUtils.getFile(tessdataDir, blobType.fileName);
                Intrinsics.checkNotNullExpressionValue(blobFile, "org.apache.commons.io.Fi…ctory, blobType.filename)");
            } else {
                blobFile = FileUtils.getFile(this.getFilesDirectory(), blobType.fileName);
                Intrinsics.checkNotNullExpressionValue(blobFile, "org.apache.commons.io.Fi…ctory, blobType.filename)");
            }

            return blobFile;
        } catch (Throwable e) {
            // sneakyThrow always throws, so the original exception leaves this method unchanged,
            // whether it is checked or not. The throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // rethrows the IOException of getFilesDirectory() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable passes through without being wrapped.
        throw (T) thrown;
    }
}
