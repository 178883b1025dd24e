/*
 * Seed material available as bytes or Base64 text, both non-null, unlike Key.
 */
package de.torvibex.paket.crypto

interface Seed {

    fun toBase64String(): String

    fun getBytes(): ByteArray
}
