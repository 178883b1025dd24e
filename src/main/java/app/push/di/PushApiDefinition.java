/*
 * Builds a PushClient around the ClientConfig that the scope holds under AppModule.pushQualifier.
 * Nothing is taken from the parameter holder beyond its null check.
 */
package app.push.di;

import app.welrario.di.AppModule;

import app.push.client.PushClient;

import de.zaldelor.dhlpaket.network.ClientConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushApiDefinition extends Lambda<PushClient> implements Function2<Scope, ParametersHolder, PushClient> {

    public final static PushApiDefinition INSTANCE = new PushApiDefinition();

    public PushApiDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Without the qualifier the lookup would target the unqualified ClientConfig definition,
        // which is a different entry or none. A missing definition makes get throw before
        // PushClient is constructed.
        return new PushClient(
            (ClientConfig) single.get(
                Reflection.getOrCreateKotlinClass(ClientConfig.class),
                AppModule.pushQualifier,
                null
            )
        );
    }
}
