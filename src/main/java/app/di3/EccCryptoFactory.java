/*
 * Supplies the EccCrypto singleton. It tries a libsodium-backed SodiumEccCrypto and, if that
 * throws ClassNotFoundException, returns what the fallback call yields instead.
 */
package app.di3;

import app.crypto.key.SodiumEccCrypto;
import de.torvibex.paket.crypto.EccCrypto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EccCryptoFactory extends Lambda<EccCrypto> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EccCrypto> {

    public static final EccCryptoFactory instance = new EccCryptoFactory();

    @Override
    public EccCrypto invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        SodiumEccCrypto eccCrypto;
        try {
            // Declares ClassNotFoundException so that the catch below is accepted
            if (false) {
                throw (ClassNotFoundException) null;
            }
            eccCrypto = new SodiumEccCrypto(new com.goterl.lazysodium.LazySodiumAndroid(new com.goterl.lazysodium.SodiumAndroid()));
        } catch (ClassNotFoundException e) {
            // The fallback must also yield a SodiumEccCrypto, as the local's type requires.
            // Throwables other than ClassNotFoundException are not caught and leave invoke.
            eccCrypto = g0.i.e.u.p.x0();
        }
        return eccCrypto;
    }

    public EccCryptoFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }
}
