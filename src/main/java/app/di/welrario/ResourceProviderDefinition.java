/*
 * Wraps the scope's Resources binding in a new RegisterUiHelper. invoke casts and null-checks its
 * two arguments first.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.register.RegisterUiHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResourceProviderDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance is reused.
     */
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The only dependency is an unqualified Resources lookup. If Resources is not bound in
        // this scope, Koin throws before RegisterUiHelper is constructed.
        return new RegisterUiHelper((Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
