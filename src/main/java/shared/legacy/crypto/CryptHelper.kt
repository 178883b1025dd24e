package shared.legacy.crypto

import android.content.Context
import javax.crypto.BadPaddingException
import shared.libs.core.encryption.storage.FileHandler

/**
 * The older app's [de.torvibex.libs.encryption.CryptHelper] (same key store, encrypted
 * preferences and files) with the two reads the migration makes on its own: a stored file as
 * text and the decryption of bytes to a string.
 */
class CryptHelper(context: Context) : de.torvibex.libs.encryption.CryptHelper(context, null) {

    val fileStorage: FileHandler get() = fileHandler

    @Throws(BadPaddingException::class)
    fun decrypt(encryptedBytes: ByteArray): String? = decryptToString(encryptedBytes)

    companion object {
        val TAG: String = de.torvibex.libs.encryption.CryptHelper.TAG
    }
}
