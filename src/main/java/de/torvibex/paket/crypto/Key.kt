/*
 * Common contract for keys, exposing raw bytes and a Base64 form, both nullable.
 */
package de.torvibex.paket.crypto

interface Key {

    fun toBase64String(): String?

    val bytes: ByteArray?
}
