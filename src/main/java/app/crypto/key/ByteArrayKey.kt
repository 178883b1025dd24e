/*
 * Key holding raw bytes, compared and hashed by array content and encoded as single-line Base64.
 */
package app.crypto.key

import android.util.Base64
import de.torvibex.paket.crypto.Key

open class ByteArrayKey(override val bytes: ByteArray) : Key {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact same runtime class, so a subclass instance with equal bytes is never
		// equal to a base instance.
		if (javaClass != other?.javaClass) return false
		other as ByteArrayKey
		if (!bytes.contentEquals(other.bytes)) return false
		return true
	}

	override fun hashCode(): Int {
		return bytes.contentHashCode()
	}

	override fun toBase64String(): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
