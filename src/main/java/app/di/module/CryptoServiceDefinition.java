/*
 * Koin single definition that builds a ParcelSecretParser from four collaborators resolved from
 * the calling scope: the customer key seed source, the ECC crypto service, the JSON converter and
 * the post number provider. It is registered as a root-scope singleton, so the four lookups run
 * once, on the first request.
 */
package app.di.module;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.parcels.ParcelSecretParser;
import app.di.providers.PostNumberProvider;
import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CryptoServiceDefinition extends Lambda<ParcelSecretParser> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ParcelSecretParser> {
    public static final CryptoServiceDefinition INSTANCE = new CryptoServiceDefinition();

    public CryptoServiceDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ParcelSecretParser invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four get calls run left to right in argument order. If any type is unbound, get
        // throws and the later lookups never happen. The JsonConverter comes from
        // JsonConverterDefinition in the same module.
        return new ParcelSecretParser((CustomerKeySeedDataSource) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null), (EccCrypto) receiver.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null), (WelrarioModule.JsonConverter) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.JsonConverter.class), null, null), (PostNumberProvider) receiver.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null));
    }
}
