package app.crypto.key

import app.lps.util.LpsLockerUtils
import de.torvibex.paket.crypto.Key

open class ByteArrayKey(private val bytes: ByteArray) : Key {

	override fun getBytes(): ByteArray = bytes

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Exact class match: a subclass instance never equals a plain ByteArrayKey.
		if (javaClass != other?.javaClass) return false
		other as ByteArrayKey
		// Compares content, consistent with the content-based hashCode.
		if (!bytes.contentEquals(other.bytes)) return false
		return true
	}

	override fun hashCode(): Int {
		return bytes.contentHashCode()
	}

	override fun toBase64String(): String = LpsLockerUtils.encodeBase64(getBytes(), 0, 1)
}
