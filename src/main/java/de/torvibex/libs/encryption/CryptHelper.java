/*
 * Encrypts strings and byte arrays with AES in CBC mode and PKCS5 padding, and reverses the same
 * steps on load. Results are stored Base64-encoded in shared preferences, Base64-encoded in files,
 * or as raw bytes in files. The constructor fixes the cipher, one random IV and the key: either a
 * key backed by the key store, or a KeyController fallback key, used when that controller is
 * active or when the key store key fails a round-trip test. Every plaintext gets 16 random bytes
 * in front before encryption, and they are cut off after decryption. Loads that fail with bad
 * Base64 or bad padding delete the stored entry.
 */
package de.torvibex.libs.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import shared.libs.core.encryption.EncryptedPreferences;
import shared.libs.core.encryption.KeyController;
import shared.libs.core.encryption.KeyControllerSecretKey;
import shared.libs.core.encryption.KeyStoreController;
import shared.libs.core.encryption.KeyStoreSecretKey;
import shared.libs.core.encryption.storage.FileHandler;

import com.crashlytics.android.core.CrashlyticsCore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class CryptHelper {

    /**
     * Length of the random prefix that encrypt adds and decrypt strips; 16 is the AES block size,
     * so the prefix fills exactly the first CBC block, and it is also the IV length.
     */
    public static final int ENCRYPTION_OFFSET = 16;

    public static final String TAG = CryptHelper.class.getSimpleName();

    @SuppressWarnings("all")
    public final FileHandler fileHandler;

    @SuppressWarnings("all")
    public SecureRandom secureRandom = new SecureRandom();

    public Context context;

    @SuppressWarnings("all")
    public EncryptedPreferences encryptedPref;

    /**
     * A single Cipher serves every operation; encrypt and decrypt both call init before use, so no
     * mode or key carries over from an earlier call.
     */
    public Cipher cipher;

    /**
     * Created once per instance and used in both directions. In CBC decryption a different IV
     * corrupts only the first block, and that block is the discarded random prefix, so data
     * written by another instance with its own IV still decrypts correctly.
     */
    public IvParameterSpec ivParameterSpec;

    /**
     * Holds either a KeyStoreSecretKey or a KeyControllerSecretKey; it is still null after the key
     * store attempt only if that attempt threw.
     */
    public SecretKey secretKey;

    public CryptHelper(Context context, CrashlyticsCore crashlyticsCore) throws AndroidKeyStoreException, AndroidKeyStoreClearedException {

        this.context = context;
        this.encryptedPref = new EncryptedPreferences(context);
        this.fileHandler = new FileHandler(context);

        // Cipher lookup failures are wrapped, so callers deal with one checked exception type for
        // setup problems.
        try {
            this.cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
            throw new AndroidKeyStoreException(exception);
        }

        // The IV has to exist before passesEncryptionTest runs below, because encrypt and decrypt
        // both pass it to init.
        this.ivParameterSpec = generateIV(ENCRYPTION_OFFSET);

        // When KeyController reports itself active, the key store is skipped entirely, and no test
        // or exception follows.
        if (KeyController.isActive(context)) {
            useKeyController();
        } else {
            try {
                KeyStoreController controller = new KeyStoreController(context);
                this.secretKey = new KeyStoreSecretKey(controller);
            } catch (AndroidKeyStoreException exception) {
                if (crashlyticsCore != null) {
                    crashlyticsCore.logException(exception);
                }
            }

            // Если KeyStore стал недоступным или пуст,
            // тогда выбрасываем очистку KeyStore и используем обходной ключ
            if (this.secretKey == null || this.secretKey.getEncoded() == null || !passesEncryptionTest()) {

                if (crashlyticsCore != null) {
                    crashlyticsCore.logException(new AndroidKeyStoreException("KeyStoreController failed"));
                }

                useKeyController();

                // Raised after the fallback key is installed, which tells the caller that the key
                // store key was dropped during this construction.
                throw new AndroidKeyStoreClearedException("KeyStoreController failed");
            }
        }
    }

    /**
     * Decrypts, then drops the first 16 plaintext bytes. Input of 16 bytes or fewer returns null,
     * because it cannot hold the prefix plus padding. Key and parameter errors also return null,
     * while BadPaddingException propagates so the loaders can delete the stored value. Example: 32
     * ciphertext bytes decrypt to 26, and the last 10 are returned.
     */
    @SuppressWarnings("all")
    private byte[] decrypt(byte[] encryptedBytes) throws BadPaddingException {

        if ((encryptedBytes == null) || (encryptedBytes.length <= ENCRYPTION_OFFSET)) {
            return null;
        }

        try {
            this.cipher.init(Cipher.DECRYPT_MODE, this.secretKey, this.ivParameterSpec);
            byte[] encryptedDecodedBytes = this.cipher.doFinal(encryptedBytes);
            int encodedLengthValue = encryptedDecodedBytes.length - ENCRYPTION_OFFSET;
            byte[] decrypted = new byte[encodedLengthValue];

            // Отрезаем рандомные вначале ENCRYPTION_OFFSET байты.
            System.arraycopy(encryptedDecodedBytes, ENCRYPTION_OFFSET, decrypted, 0, decrypted.length);

            return decrypted;
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException exception) {
            exception.getMessage();
        }

        return null;
    }

    /**
     * Turns the decrypted bytes into a String and passes null through when decrypt returns null.
     */
    @SuppressWarnings("all")
    protected String decryptToString(byte[] encryptedBytes) throws BadPaddingException {
        byte[] bytes = decrypt(encryptedBytes);
        if (bytes != null) {
            return new String(bytes);
        }
        return null;
    }

    /**
     * Encodes the text as UTF-8 and hands it to the byte variant; null input gives null.
     */
    @SuppressWarnings("all")
    private byte[] encrypt(String stringToEncrypt) {
        if (stringToEncrypt == null) {
            return null;
        }
        try {
            byte[] stringBytes = stringToEncrypt.getBytes("UTF-8");
            return encrypt(stringBytes);
        } catch (UnsupportedEncodingException exception) {
            exception.getMessage();
        }

        return null;
    }

    /**
     * Fills a new IV of the given length and also stores it in ivParameterSpec before returning
     * it, so the constructor's assignment writes the same object.
     */
    @SuppressWarnings("all")
    private IvParameterSpec generateIV(int length) {
        byte[] seed = secureRandom.generateSeed(length);
        this.secureRandom.setSeed(seed);

        byte[] ivBytes = new byte[length];
        secureRandom.nextBytes(ivBytes);
        this.ivParameterSpec = new IvParameterSpec(ivBytes);
        return this.ivParameterSpec;
    }

    /**
     * Seeds and fills like generateIV but returns the bytes without touching the IV; encrypt uses
     * it for the per-message prefix.
     */
    @SuppressWarnings("all")
    private byte[] generateRandomBytes(int length) {
        byte[] seed = secureRandom.generateSeed(length);
        this.secureRandom.setSeed(seed);

        byte[] ivBytes = new byte[length];
        secureRandom.nextBytes(ivBytes);

        return ivBytes;
    }

    /**
     * Round-trips the 26-letter alphabet through encrypt and decrypt with the current key; any
     * exception, or a null from either step, makes the result false.
     */
    @SuppressWarnings("all")
    private boolean passesEncryptionTest() {
        try {
            byte[] encryptedTestString = encrypt("abcdefghijklmnopqrstuvwxyz");
            String decryptedTestString = decryptToString(encryptedTestString);

            return "abcdefghijklmnopqrstuvwxyz".equals(decryptedTestString);
        } catch (Exception exception) {
            exception.getMessage();
            return false;
        }
    }

    /**
     * Replaces secretKey with one backed by KeyController; called when that controller is already
     * active or when the key store key fails.
     */
    private void useKeyController() {
        KeyController controller = new KeyController(this.context);
        this.secretKey = new KeyControllerSecretKey(controller);
    }

    /**
     * Reads the Base64 text stored under prefsKey and decrypts it. A missing key returns null.
     * Text that is not valid Base64, or that fails padding, has its entry removed and also returns
     * null, so a later call treats it as missing.
     */
    @SuppressWarnings("all")
    public String loadAndDecrypt(String prefsKey) {
        EncryptedPreferences prefs = this.encryptedPref;
        String base64encodedEncryptedString = prefs.preferences.getString(prefsKey, null);

        if (base64encodedEncryptedString != null) {
            try {
                // These flags must match the ones used by storeEncrypted; they are distinct bits,
                // so adding them is the same as OR-ing them.
                byte[] encodedBytes = Base64.decode(base64encodedEncryptedString, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);
                return decryptToString(encodedBytes);
            } catch (IllegalArgumentException | BadPaddingException exception) {
                SharedPreferences.Editor editor = this.encryptedPref.preferences.edit();
                editor.remove(prefsKey);
                editor.apply();
                exception.getMessage();
            }
        }

        return null;
    }

    /**
     * File counterpart of loadAndDecrypt: the context argument is not read, the file holds Base64
     * text, and a bad file is deleted before null is returned. IOException from reading passes
     * through.
     */
    @SuppressWarnings("all")
    public String loadAndDecryptFromFile(Context context, String filename) throws IOException {
        try {
            FileHandler file = this.fileHandler;
            String storedValue = file.readString(filename);
            byte[] fileBytes = Base64.decode(storedValue, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);
            return decryptToString(fileBytes);
        } catch (IllegalArgumentException | BadPaddingException exception) {
            FileHandler file = this.fileHandler;
            file.getFile(filename).delete();
            exception.getMessage();
        }

        return null;
    }

    /**
     * Reads raw encrypted bytes with no Base64 layer, matching storeByteEncryptedToFile. Unlike
     * the string loaders, a padding failure deletes the file and then surfaces as IOException
     * rather than null, while content that is too short still returns null.
     */
    @SuppressWarnings("all")
    public byte[] loadByteDecryptFromFile(String filePath) throws IOException {
        try {
            FileHandler file = this.fileHandler;
            byte[] fileBytes = file.readBytes(filePath);
            return decrypt(fileBytes);
        } catch (IllegalArgumentException | BadPaddingException exception) {
            FileHandler file = this.fileHandler;
            file.getFile(filePath).delete();
            throw new IOException(exception.getMessage(), exception);
        }
    }

    /**
     * Removes the entry through apply, which writes asynchronously; a key that is absent stays
     * absent.
     */
    @SuppressWarnings("all")
    public void removeEncryptedValue(String key) {
        SharedPreferences.Editor editor = this.encryptedPref.preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Удаление сохранённого файла
     * @param context не используется
     * @param filename имя файла для удаления
     */
    @SuppressWarnings("all")
    public void removeStoredFile(Context context, String filename) {
        FileHandler file = this.fileHandler;
        file.getFile(filename).delete();
    }

    /**
     * Сохранение файла шифрованными байтами
     * @param dataByte данные для шифрации
     * @param fileName имя файла для сохранения
     * @throws IOException перенаправление ошибки случившейся во время работы
     */
    @SuppressWarnings("all")
    public void storeByteEncryptedToFile(byte[] dataByte, String fileName) throws IOException {
        // Null input yields null encrypted bytes without an error, so only a failure on real data
        // raises the IOException.
        byte[] encrypted = encrypt(dataByte);
        if (encrypted == null && dataByte != null) {
            throw new IOException("Encryption failed");
        }
        FileHandler file = this.fileHandler;
        file.writeBytes(fileName, encrypted);
    }

    /**
     * Сохранение в SharedPreferences зашифрованнную строку
     *
     * @param key            идентификатор для сохранения данных
     * @param stringToEncode строка для шифрации
     */
    @SuppressWarnings("all")
    public void storeEncrypted(String key, String stringToEncode) {

        // Null is stored as an encrypted empty string, so loadAndDecrypt later returns an empty
        // string rather than null.
        String stringToStore = stringToEncode;

        if (stringToEncode == null) {
            stringToStore = "";
        }

        EncryptedPreferences prefs = this.encryptedPref;
        byte[] encryptedBytes = encrypt(stringToStore);
        // If encryption fails, any earlier value under key stays unchanged and nothing is
        // reported.
        if (encryptedBytes == null) {
            return;
        }
        byte[] encodedBase64Bytes = Base64.encode(encryptedBytes, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);
        String base64encodedEncryptedString = new String(encodedBase64Bytes);

        SharedPreferences.Editor editor = prefs.preferences.edit();

        if (editor != null) {
            editor.putString(key, base64encodedEncryptedString);
            // commit writes synchronously, unlike the apply used for removals, so the value is
            // persisted when this method returns.
            editor.commit();
        }
    }

    /**
     * Сохранение зашифрованного файла
     * @param context не используется
     * @param stringToStore данные для шифрации
     * @param stringToEncode имя файла для сохранение
     * @throws IOException перенаправление ошибки случившейся во время работы
     */
    @SuppressWarnings("all")
    public void storeEncryptedToFile(Context context, String stringToStore, String stringToEncode) throws IOException {

        // As in storeEncrypted, null content becomes an encrypted empty string.
        String stringToGetEncrypted = stringToStore;

        if (stringToStore == null) {
            stringToGetEncrypted = "";
        }

        byte[] encryptedBytes = encrypt(stringToGetEncrypted);
        // Unlike storeEncrypted, this method reports an encryption failure as IOException.
        if (encryptedBytes == null) {
            throw new IOException("Encryption failed");
        }
        byte[] encodedBase64Bytes = Base64.encode(encryptedBytes, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);
        String base64encodedEncryptedString = new String(encodedBase64Bytes);

        FileHandler file = this.fileHandler;
        file.writeString(stringToEncode, base64encodedEncryptedString);
    }

    /**
     * Builds the plaintext as 16 random bytes followed by the data, then encrypts it. Example: 10
     * data bytes make 26 plaintext bytes, which PKCS5 padding raises to 32 ciphertext bytes, and
     * an empty array still yields 32. The random prefix makes equal inputs produce different
     * ciphertexts even though the IV stays fixed.
     */
    @SuppressWarnings("all")
    private byte[] encrypt(byte[] dataByte) {

        if (dataByte == null) {
            return null;
        }

        try {
            byte[] randomBytes = generateRandomBytes(16);
            byte[] encryptedBytes = new byte[randomBytes.length + dataByte.length];

            System.arraycopy(randomBytes, 0, encryptedBytes, 0, ENCRYPTION_OFFSET);
            System.arraycopy(dataByte, 0, encryptedBytes, ENCRYPTION_OFFSET, dataByte.length);

            this.cipher.init(Cipher.ENCRYPT_MODE, this.secretKey, this.ivParameterSpec, this.secureRandom);

            return this.cipher.doFinal(encryptedBytes);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException exception) {
            exception.getMessage();
        }

        return null;
    }
}
