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

/**
 * Builds ParcelSecretParser from four bindings: the key seed source, EccCrypto, the JsonConverter
 * that JsonConverterDefinition draws from ModuleComponent, and PostNumberProvider.
 */
public final class CryptoServiceDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, ParcelSecretParser> {
    public static final CryptoServiceDefinition INSTANCE = new CryptoServiceDefinition();

    public CryptoServiceDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ParcelSecretParser invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        // Java evaluates these lookups left to right, in constructor order.
        return new ParcelSecretParser((CustomerKeySeedDataSource) receiver.b(Reflection.a(CustomerKeySeedDataSource.class), null, null), (EccCrypto) receiver.b(Reflection.a(EccCrypto.class), null, null), (WelrarioModule.JsonConverter) receiver.b(Reflection.a(WelrarioModule.JsonConverter.class), null, null), (PostNumberProvider) receiver.b(Reflection.a(PostNumberProvider.class), null, null));
    }
}
