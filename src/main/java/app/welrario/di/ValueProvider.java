/*
 * Supplies the RetryPolicy singleton that AppModuleDefinition registers; ApiConfigFactory reads
 * its maxRetries to build one of the versions in AppConfig.
 */
package app.welrario.di;

import app.web.RetryPolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the [RetryPolicy] in the scope.
 */
public final class ValueProvider extends Lambda implements Function2 {
	
	public static final ValueProvider INSTANCE = new ValueProvider();
	
	public ValueProvider() {
		super(2);
	}
	
	@Override
	public Object invoke(Object receiver, Object context) {
		org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
		org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) context;
		Intrinsics.checkNotNullParameter(single, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// The argument 4 is fixed, and whatever RetryPolicy makes of it flows on into AppConfig
		// through ApiConfigFactory.
		return new RetryPolicy(4);
	}
}
