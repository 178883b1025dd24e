/*
 * Contract for elliptic-curve operations that start from a Seed: it derives signing and encryption
 * key pairs, converts an Ed25519 public key to Curve25519, encrypts to a public key, and decrypts
 * with a key pair or a seed. It also signs and verifies messages, and most results are nullable,
 * so callers must handle null.
 */
package de.torvibex.paket.crypto

import app.crypto.keys.KeyPair

interface EccCrypto {

    fun generateSeed(): Seed?

    fun createSeed(base64String: String): Seed?

    fun createSeed(bytes: ByteArray): Seed?

    fun generateSigningKeyPair(seed: Seed): KeyPair?

    fun generateEncryptionKeyPair(seed: Seed): KeyPair?

    fun convertPublicKeyEd25519ToCurve25519(ed25519PublicKey: PublicKey): PublicKey?

    fun encryptMessage(ed25519PublicKey: PublicKey, message: ByteArray): ByteArray?

    fun decryptMessage(x25519KeyPair: KeyPair, encryptedMessage: ByteArray): ByteArray?

    fun decryptMessage(seed: Seed, encryptedMessage: ByteArray): ByteArray?

    fun signMessage(ed25519PrivateKey: PrivateKey, message: ByteArray): ByteArray?

    fun verifySignature(ed25519PublicKey: PublicKey, message: ByteArray, signature: ByteArray): Boolean

    /**
     * This empty companion gives EccCrypto.Companion as a receiver for extension members.
     */
    companion object
}
