/*
 * Implements EccCrypto on top of LazySodium, covering random or given seeds, X25519 key pairs with
 * sealed-box encryption and decryption, and Ed25519 key pairs with detached signatures. Each
 * public method builds a small Function0 task object holding its arguments and runs it through
 * runSafely, which turns libsodium's checked SodiumException into the unchecked CryptoException.
 * Any other runtime exception passes through runSafely unchanged. Encryption takes an Ed25519
 * public key and converts it to Curve25519 first. Decryption needs an X25519 key pair, given
 * directly or derived from a seed. The one piece of shared state is the lazySodium instance held
 * by this object.
 */
package app.crypto.key;

import de.torvibex.paket.crypto.EccCrypto;
import de.torvibex.paket.crypto.Key;
import de.torvibex.paket.crypto.PrivateKey;
import de.torvibex.paket.crypto.PublicKey;
import de.torvibex.paket.crypto.Seed;

import app.crypto.keys.KeyPair;

import app.crypto.error.CryptoException;

import android.util.Base64;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SodiumEccCrypto implements EccCrypto {
    /**
     * Shared by all tasks, which reach it through their crypto field or, for SignTask and
     * VerifyTask, through the enclosing instance.
     */
    public final com.goterl.lazysodium.LazySodium lazySodium;

    public SodiumEccCrypto(com.goterl.lazysodium.LazySodium lazySodium) {
        this.lazySodium = lazySodium;
    }

    /**
     * Runs the task and returns its result. The type is tested at run time because
     * Function0.invoke declares no checked exceptions, so Java would not accept a direct catch of
     * SodiumException in this try block.
     */
    public final <T> T runSafely(Function0<? extends T> function0) {
        try {
            return function0.invoke();
        } catch (Exception exception) {
            // Sodium failures are checked exceptions; they are reported as CryptoException
            if (exception instanceof com.goterl.lazysodium.exceptions.SodiumException) {
                throw new CryptoException(exception.getMessage(), exception.getCause());
            }
            // Anything else, such as an IllegalArgumentException or a CryptoException raised by a
            // task, propagates as it is.
            throw exception;
        }
    }

    @Override
    public PublicKey convertPublicKeyEd25519ToCurve25519(PublicKey ed25519PublicKey) throws IllegalArgumentException {
        // Produces a 32-byte Curve25519 key. A key libsodium cannot convert gives
        // IllegalArgumentException, which runSafely passes through without wrapping.
        return (PublicKey) runSafely(new PublicKeyConverter(this, ed25519PublicKey));
    }

    @Override
    public Seed createSeed(String base64String) throws CryptoException {
        // NO_WRAP decoding expects a single line. A malformed string makes Base64.decode throw
        // IllegalArgumentException, and a decoded length other than 32 is rejected by SodiumSeed.
        // For example, a 44-character string ending in one '=' decodes to 32 bytes and succeeds.
        return createSeed(Base64.decode(base64String, Base64.NO_WRAP));
    }

    @Override
    public byte[] decryptMessage(Seed seed, byte[] encryptedMessage) throws IllegalArgumentException, CryptoException {
        // Derives the X25519 key pair from the seed on every call, then opens the sealed box with
        // it. A seed that isn't 32 bytes fails during derivation with CryptoException.
        return decryptMessage(generateEncryptionKeyPair(seed), encryptedMessage);
    }

    @Override
    public byte[] encryptMessage(PublicKey ed25519PublicKey, byte[] message) throws IllegalArgumentException, CryptoException {
        // Only the recipient's Ed25519 public key is needed. The output is 48 bytes longer than
        // the message, so a 10-byte message seals to 58 bytes.
        return (byte[]) runSafely(new EncryptMessageTask(message, this, ed25519PublicKey));
    }

    @Override
    public KeyPair generateEncryptionKeyPair(Seed seed) {
        // crypto_box_seed_keypair is deterministic, so the same 32-byte seed gives the same X25519
        // key pair each time.
        KeyPair keyPair = (KeyPair) runSafely(new EncryptionKeyPairTask(seed, this));
        return keyPair;
    }

    @Override
    public Seed generateSeed() {
        // Draws 32 random bytes from libsodium and wraps them in a SodiumSeed.
        return (Seed) runSafely(new SeedTask(this));
    }

    @Override
    public KeyPair generateSigningKeyPair(Seed seed) {
        // Ed25519 counterpart of generateEncryptionKeyPair, giving a 32-byte public key and a
        // 64-byte secret key derived from the seed.
        KeyPair keyPair = (KeyPair) runSafely(new SigningKeyPairTask(seed, this));
        return keyPair;
    }

    @Override
    public byte[] signMessage(PrivateKey ed25519PrivateKey, byte[] message) {
        // Returns a 64-byte detached signature. The message is not embedded in it, so a verifier
        // needs both the message and the signature.
        return (byte[]) runSafely(new SignTask(message, ed25519PrivateKey));
    }

    @Override
    public boolean verifySignature(PublicKey ed25519PublicKey, byte[] message, byte[] signature) {
        // A signature that doesn't match yields false rather than an exception. The task returns a
        // boxed Boolean because Function0 returns an object.
        return ((Boolean) runSafely(new VerifyTask(signature, message, ed25519PublicKey))).booleanValue();
    }

    @Override
    public Seed createSeed(byte[] bytes) {
        // SodiumSeed checks the length, and its IllegalArgumentException passes through runSafely
        // unchanged. The array is stored as given.
        return (Seed) runSafely(new SeedFactory(bytes));
    }

    @Override
    public byte[] decryptMessage(KeyPair x25519KeyPair, byte[] encryptedMessage) throws IllegalArgumentException, CryptoException {
        // The key pair must already be X25519, for example one from generateEncryptionKeyPair.
        // Ed25519 signing keys are not converted on this path.
        return (byte[]) runSafely(new DecryptMessageTask(encryptedMessage, this, x25519KeyPair));
    }

    /**
     * Task behind decryptMessage. Its super(0) gives the Kotlin Lambda an arity of 0 to match
     * Function0, as in every task below.
     */
    public static final class DecryptMessageTask extends Lambda<byte[]> implements Function0<byte[]> {
        public final byte[] encryptedMessage;
        public final SodiumEccCrypto crypto;
        public final KeyPair x25519KeyPair;

        @Override
        public byte[] invoke() {
            // Input shorter than 48 bytes cannot hold a sealed box and is reported as
            // CryptoException. For example, 100 bytes of ciphertext open to 52
            // bytes.
            byte[] encrypted = this.encryptedMessage;
            if (encrypted.length < 48) {
                throw new CryptoException("Failed to decrypt message!");
            }
            // A sealed box carries 48 bytes of overhead
            byte[] decrypted = new byte[(encrypted.length - 48)];
            // Opening needs the recipient's public key as well as its private key, because a
            // libsodium sealed box derives its nonce from the sender's ephemeral key and the
            // recipient's public key. The call returns false when the ciphertext and keys don't
            // match.
            if (this.crypto.lazySodium.cryptoBoxSealOpen(decrypted, encrypted, encrypted.length, this.x25519KeyPair.publicKey.getBytes(), this.x25519KeyPair.privateKey.getBytes())) {
                return decrypted;
            }
            throw new CryptoException("Failed to decrypt message!");
        }

        public DecryptMessageTask(byte[] encryptedMessage, SodiumEccCrypto crypto, KeyPair x25519KeyPair) {
            super(0);
            this.encryptedMessage = encryptedMessage;
            this.crypto = crypto;
            this.x25519KeyPair = x25519KeyPair;
        }
    }

    /**
     * Task behind encryptMessage. The key is converted inside invoke, so a failed conversion
     * surfaces from the same runSafely call as a failed seal.
     */
    public static final class EncryptMessageTask extends Lambda<byte[]> implements Function0<byte[]> {
        public final byte[] message;
        public final SodiumEccCrypto crypto;
        public final PublicKey ed25519PublicKey;

        @Override
        public byte[] invoke() {
            // The 48 bytes of sealed-box overhead are a 32-byte ephemeral public key plus a
            // 16-byte authentication tag.
            byte[] plain = this.message;
            // A sealed box carries 48 bytes of overhead
            byte[] encrypted = new byte[(plain.length + 48)];
            try {
                // Sealed boxes use X25519 keys, so the Ed25519 recipient key is converted first.
                // This nested call goes through runSafely on its own.
                Key key = this.crypto.convertPublicKeyEd25519ToCurve25519(this.ed25519PublicKey);
                if (this.crypto.lazySodium.cryptoBoxSeal(encrypted, plain, plain.length, key.getBytes())) {
                    return encrypted;
                }
                throw new CryptoException("Failed to encrypt message!");
            } catch (Exception exception) {
                // IllegalArgumentException from the conversion and CryptoException from a failed
                // seal are rethrown as they are; only SodiumException is wrapped.
                if (exception instanceof com.goterl.lazysodium.exceptions.SodiumException) {
                    throw new CryptoException(exception.getMessage(), exception.getCause());
                }
                throw exception;
            }
        }

        public EncryptMessageTask(byte[] message, SodiumEccCrypto crypto, PublicKey ed25519PublicKey) {
            super(0);
            this.message = message;
            this.crypto = crypto;
            this.ed25519PublicKey = ed25519PublicKey;
        }
    }

    /**
     * Wraps the bytes in a SodiumSeed. It is used by createSeed(byte[]) and by SeedTask.
     */
    public static final class SeedFactory extends Lambda implements Function0 {
        public final byte[] bytes;

        @Override
        public Object invoke() {
            return new SodiumSeed(this.bytes);
        }

        public SeedFactory(byte[] bytes) {
            super(0);
            this.bytes = bytes;
        }
    }

    /**
     * Task behind generateSeed. It wraps its random bytes through a nested SeedFactory run.
     */
    private static final class SeedTask extends Lambda implements Function0 {
        private final SodiumEccCrypto crypto;

        @Override
        public Object invoke() {
            SodiumEccCrypto sodiumEccCrypto = this.crypto;
            // 32 bytes is the only length SodiumSeed accepts.
            byte[] randomBytes = sodiumEccCrypto.lazySodium.randomBytesBuf(32);
            return (Seed) sodiumEccCrypto.runSafely(new SeedFactory(randomBytes));
        }

        SeedTask(SodiumEccCrypto crypto) {
            super(0);
            this.crypto = crypto;
        }
    }

    /**
     * Task behind convertPublicKeyEd25519ToCurve25519.
     */
    public static final class PublicKeyConverter extends Lambda implements Function0 {
        public final SodiumEccCrypto crypto;
        public final PublicKey ed25519PublicKey;

        @Override
        public Object invoke() {
            // Output buffer for the Curve25519 key, which libsodium fills in place.
            byte[] curve25519Bytes = new byte[32];
            com.goterl.lazysodium.LazySodium lazySodium = this.crypto.lazySodium;
            byte[] bytes = this.ed25519PublicKey.getBytes();
            // The raw libsodium call returns 0 on success, and successful turns that into a
            // boolean. The call fails for input that is not a valid Ed25519 public key.
            if (lazySodium.successful(lazySodium.getSodium().crypto_sign_ed25519_pk_to_curve25519(curve25519Bytes, bytes))) {
                return new PublicKeyImpl(curve25519Bytes);
            }
            throw new IllegalArgumentException("Converting input to to x25519 PublicKey failed!");
        }

        public PublicKeyConverter(SodiumEccCrypto crypto, PublicKey ed25519PublicKey) {
            super(0);
            this.crypto = crypto;
            this.ed25519PublicKey = ed25519PublicKey;
        }
    }

    /**
     * Task behind generateEncryptionKeyPair. It wraps SodiumException locally, so runSafely only
     * ever sees a CryptoException from it.
     */
    private static final class EncryptionKeyPairTask extends Lambda implements Function0 {
        final Seed seed;
        private final SodiumEccCrypto crypto;

        @Override
        public Object invoke() {
            KeyPair keyPair;
            try {
                com.goterl.lazysodium.LazySodium lazySodium = this.crypto.lazySodium;
                byte[] bytes = this.seed.getBytes();
                // Both buffers start with random content, which crypto_box_seed_keypair overwrites
                // on success. What matters is their 32-byte size.
                byte[] publicKeyBytes = lazySodium.randomBytesBuf(32);
                byte[] secretKeyBytes = lazySodium.randomBytesBuf(32);
                // Seeds must be exactly 32 bytes. For example, a 16-byte seed stops here and
                // reaches the caller as CryptoException "Seed is incorrect size.".
                if (32 != bytes.length) {
                    throw new com.goterl.lazysodium.exceptions.SodiumException("Seed is incorrect size.");
                }
                if (!lazySodium.successful(lazySodium.getSodium().crypto_box_seed_keypair(publicKeyBytes, secretKeyBytes, bytes))) {
                    throw new com.goterl.lazysodium.exceptions.SodiumException("Unable to create a public and private key.");
                }
                com.goterl.lazysodium.utils.KeyPair sodiumKeyPair = new com.goterl.lazysodium.utils.KeyPair(com.goterl.lazysodium.utils.Key.fromBytes(publicKeyBytes), com.goterl.lazysodium.utils.Key.fromBytes(secretKeyBytes));
                keyPair = p.S2(sodiumKeyPair);
                return keyPair;
            } catch (com.goterl.lazysodium.exceptions.SodiumException exception) {
                throw new CryptoException(exception.getMessage(), exception.getCause());
            }
        }

        EncryptionKeyPairTask(Seed seed, SodiumEccCrypto crypto) {
            super(0);
            this.seed = seed;
            this.crypto = crypto;
        }
    }

    /**
     * Task behind generateSigningKeyPair. It follows the same steps as EncryptionKeyPairTask but
     * uses libsodium's signing key derivation.
     */
    private static final class SigningKeyPairTask extends Lambda implements Function0 {
        final Seed seed;
        private final SodiumEccCrypto crypto;

        @Override
        public Object invoke() {
            KeyPair keyPair;
            try {
                com.goterl.lazysodium.LazySodium lazySodium = this.crypto.lazySodium;
                byte[] bytes = this.seed.getBytes();
                byte[] publicKeyBytes = lazySodium.randomBytesBuf(32);
                // libsodium's Ed25519 secret key is 64 bytes: the seed followed by the public key.
                byte[] secretKeyBytes = lazySodium.randomBytesBuf(64);
                if (lazySodium.successful(lazySodium.getSodium().crypto_sign_seed_keypair(publicKeyBytes, secretKeyBytes, bytes))) {
                    com.goterl.lazysodium.utils.KeyPair sodiumKeyPair = new com.goterl.lazysodium.utils.KeyPair(com.goterl.lazysodium.utils.Key.fromBytes(publicKeyBytes), com.goterl.lazysodium.utils.Key.fromBytes(secretKeyBytes));
                    keyPair = p.S2(sodiumKeyPair);
                    return keyPair;
                }
                throw new com.goterl.lazysodium.exceptions.SodiumException("Could not generate a signing keypair with a seed.");
            } catch (com.goterl.lazysodium.exceptions.SodiumException exception) {
                throw new CryptoException(exception.getMessage(), exception.getCause());
            }
        }

        SigningKeyPairTask(Seed seed, SodiumEccCrypto crypto) {
            super(0);
            this.seed = seed;
            this.crypto = crypto;
        }
    }

    /**
     * An inner class rather than a static one, so it reads lazySodium from the enclosing
     * SodiumEccCrypto instead of holding a crypto field.
     */
    private final class SignTask extends Lambda<byte[]> implements Function0<byte[]> {
        final byte[] message;
        final PrivateKey ed25519PrivateKey;

        @Override
        public byte[] invoke() {
            byte[] signature = new byte[64];
            com.goterl.lazysodium.LazySodium lazySodium = SodiumEccCrypto.this.lazySodium;
            byte[] messageBytes = this.message;
            // The private key must be the 64-byte Ed25519 secret key, such as one from
            // generateSigningKeyPair. A false return becomes CryptoException.
            if (lazySodium.cryptoSignDetached(signature, messageBytes, messageBytes.length, this.ed25519PrivateKey.getBytes())) {
                return signature;
            }
            throw new CryptoException("Failed to sign message!");
        }

        SignTask(byte[] message, PrivateKey ed25519PrivateKey) {
            super(0);
            this.message = message;
            this.ed25519PrivateKey = ed25519PrivateKey;
        }
    }

    /**
     * An inner class like SignTask. A bad signature makes it return false rather than throw.
     */
    private final class VerifyTask extends Lambda implements Function0 {
        final byte[] message;
        final PublicKey ed25519PublicKey;
        final byte[] signature;

        @Override
        public Object invoke() {
            return Boolean.valueOf(SodiumEccCrypto.this.lazySodium.cryptoSignVerifyDetached(this.signature, this.message, this.message.length, this.ed25519PublicKey.getBytes()));
        }

        VerifyTask(byte[] signature, byte[] message, PublicKey ed25519PublicKey) {
            super(0);
            this.signature = signature;
            this.message = message;
            this.ed25519PublicKey = ed25519PublicKey;
        }
    }
}
