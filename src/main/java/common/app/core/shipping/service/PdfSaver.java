package common.app.core.shipping.service;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a label PDF from the app's files to the place the user chose.
 */
public class PdfSaver {

    public void savePdf(Context context, String fileName, Uri target) throws IOException {
        try (InputStream in = new FileInputStream(new File(context.getFilesDir(), fileName));
             OutputStream out = context.getContentResolver().openOutputStream(target)) {
            if (out == null) throw new IOException("no stream for " + target);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
