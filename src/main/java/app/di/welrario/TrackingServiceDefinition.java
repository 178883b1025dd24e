/*
 * Produces a new AuthTokenDialog with no dependencies. invoke only casts and null-checks its two
 * arguments.
 */
package app.di.welrario;

import app.register.authtoken.AuthTokenDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TrackingServiceDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so a single instance is shared.
     */
    public static final TrackingServiceDefinition INSTANCE = new TrackingServiceDefinition();

    public TrackingServiceDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // No lookups are made here, so only the casts and null checks above can fail.
        return new AuthTokenDialog();
    }
}
