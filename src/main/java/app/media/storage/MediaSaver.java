/*
 * Saves a byte array as a file in the shared Downloads area and reports its Uri through
 * onComplete. On API 29 and later it goes through MediaStore with no permission check. Below that
 * it needs WRITE_EXTERNAL_STORAGE, writes the file directly and waits for the media scanner, whose
 * result MediaScanCallback forwards. Any exception, checked or unchecked, leaves through
 * sneakyThrow unchanged.
 */
package app.media.storage;

import app.di.PermissionRequiredException;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import g0.i.e.u.p;

import java.io.File;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaSaver {
    public static final void saveFile(Context context, String filename, String mimeType, byte[] fileContent, Function1<? super Uri, Unit> onComplete) throws PermissionRequiredException {
        // Checked I/O exceptions are passed on undeclared, as the Kotlin original does.
        try {
            Unit unit;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filename, "filename");
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            Intrinsics.checkNotNullParameter(fileContent, "fileContent");
            Intrinsics.checkNotNullParameter(onComplete, "onComplete");
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", filename);
                contentValues.put("mime_type", mimeType);
                // is_pending 1 keeps the new entry hidden from other apps while the bytes are
                // written. It is cleared again after the write.
                contentValues.put("is_pending", (Integer) 1);
                ContentResolver contentResolver = context.getContentResolver();
                Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                // insert can return null. Then nothing is written and onComplete receives null.
                if (insert != null) {
                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    // If no stream opens, the write is skipped, but the entry is still un-pended
                    // and its Uri still reported.
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.write(fileContent);
                            Unit unit2 = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // A failed write is rethrown after p.m0 gets the stream and the
                            // throwable in the finally block. A successful write instead reaches
                            // the call that passes null.
                            try {
                                throw th;
                            } finally {
                                p.m0(openOutputStream, th);
                            }
                        }
                        p.m0(openOutputStream, null);
                    }
                    // Reusing the cleared ContentValues makes the update change only is_pending.
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    contentResolver.update(insert, contentValues, null, null);
                    onComplete.invoke(insert);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    onComplete.invoke(null);
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter("android.permission.WRITE_EXTERNAL_STORAGE", "permission");
            // 0 is PackageManager.PERMISSION_GRANTED. On any other result the method throws before
            // writing anything.
            if (!(androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
                throw new PermissionRequiredException("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(externalStoragePublicDirectory, filename);
            kotlin.io.FilesKt.writeBytes(file, fileContent);
            // onComplete runs later, from the scan callback, with the Uri the scanner reports
            // rather than a file Uri.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, new MediaScanCallback(onComplete));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
