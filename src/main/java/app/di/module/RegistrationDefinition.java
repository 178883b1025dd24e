package app.di.module;

import android.content.res.Resources;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.register.usecase.FetchAuthTokenConfig;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces FetchAuthTokenConfig from the key seed source, RegistrationProxy and Resources.
 */
public final class RegistrationDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, FetchAuthTokenConfig> {
    public static final RegistrationDefinition INSTANCE = new RegistrationDefinition();

    public RegistrationDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FetchAuthTokenConfig invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        // Only three arguments are looked up; the fourth is null and the fifth is the literal 8.
        // Keep both in step with the constructor.
        return new FetchAuthTokenConfig((CustomerKeySeedDataSource) receiver.b(Reflection.a(CustomerKeySeedDataSource.class), null, null), (RegistrationProxy) receiver.b(Reflection.a(RegistrationProxy.class), null, null), (Resources) receiver.b(Reflection.a(Resources.class), null, null), null, 8);
    }
}
