package shared.libs.core.encryption.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the encrypted files in the app's private files directory.
 */
public class FileHandler {
    public final Context context;

    public FileHandler(Context context) {
        this.context = context;
    }

    public File getFile(String name) {
        return new File(context.getFilesDir(), name);
    }

    public byte[] readBytes(String name) throws IOException {
        File file = getFile(name);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        }
        return bytes;
    }

    public void writeBytes(String name, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(getFile(name))) {
            out.write(bytes);
        }
    }

    public String readString(String name) throws IOException {
        return new String(readBytes(name), StandardCharsets.UTF_8);
    }

    /**
     * The file as text; a file never written reads as empty.
     */
    public String read(String name) throws IOException {
        return getFile(name).exists() ? readString(name) : "";
    }

    public void writeString(String name, String content) throws IOException {
        writeBytes(name, content.getBytes(StandardCharsets.UTF_8));
    }
}
