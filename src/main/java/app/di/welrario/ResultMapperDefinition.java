/*
 * Creates a new ScannerDialogs with no dependencies. invoke only casts and null-checks its Scope
 * and ParametersHolder.
 */
package app.di.welrario;

import app.welrario.register.scan.ScannerDialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultMapperDefinition extends Lambda implements Function2 {
    /**
     * With no fields, one shared instance suffices.
     */
    public static final ResultMapperDefinition INSTANCE = new ResultMapperDefinition();

    public ResultMapperDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // No scope lookups are made, so only the casts or null checks above can throw.
        return new ScannerDialogs();
    }
}
