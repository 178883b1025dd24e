package app.di.module;

import app.welrario.usecase.CustomerKeyLookup;
import app.welrario.keyseed.CustomerKeySeedDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces CustomerKeyLookup from CustomerKeySeedDataSource alone; CryptoServiceDefinition,
 * CustomerDefinition and RegistrationDefinition take that same key seed source.
 */
public final class P2pDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, CustomerKeyLookup> {
    public static final P2pDefinition INSTANCE = new P2pDefinition();

    public P2pDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CustomerKeyLookup invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new CustomerKeyLookup((CustomerKeySeedDataSource) receiver.b(Reflection.a(CustomerKeySeedDataSource.class), null, null));
    }
}
