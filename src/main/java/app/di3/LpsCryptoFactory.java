/*
 * Builds the LpsCrypto singleton as an LpsCryptoImpl from two unqualified lookups in the resolving
 * scope: a CustomerKeySeedDataSource and the EccCrypto made by EccCryptoFactory.
 */
package app.di3;

import app.consumer.sdk.LpsCryptoImpl;
import app.welrario.keyseed.CustomerKeySeedDataSource;
import de.torvibex.paket.crypto.EccCrypto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LpsCryptoFactory extends Lambda<LpsCryptoImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LpsCryptoImpl> {

    public static final LpsCryptoFactory instance = new LpsCryptoFactory();

    @Override
    public LpsCryptoImpl invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are fetched by type alone, with no parameters. Creating LpsCrypto
        // therefore also creates EccCrypto on first use if it does not exist yet.
        return new LpsCryptoImpl(null, (CustomerKeySeedDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null),
                (EccCrypto) $receiver.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null), 1);
    }

    public LpsCryptoFactory() {
        super(2);
    }
}
