/*
 * Builds the single AppConfig for the Koin graph from the app_name string resource,
 * Constants.APP_VERSION, a version derived from the bound RetryPolicy, a fixed 3.0.0 version and
 * an optional Interceptor. AppModuleDefinition registers INSTANCE as the unqualified root-scope
 * singleton provider for AppConfig, so this runs once, when AppConfig is first needed.
 */
package app.welrario.di;

import java.util.List;

import app.di.ApiConfig.AppConfig;
import app.Constants;
import app.web.RetryPolicy;

import de.torvibex.paket.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.swiftzer.semver.SemVer;
import okhttp3.Interceptor;

/**
 * Creates [AppConfig] in the scope.
 */
public final class ApiConfigFactory extends Lambda implements Function2 {
	
	public static final ApiConfigFactory INSTANCE = new ApiConfigFactory();
	
	public ApiConfigFactory() {
		// Arity 2 matches invoke taking the Scope receiver and the ParametersHolder.
		super(2);
	}
	
	@Override
	public Object invoke(Object receiver, Object context) {
		org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
		org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) context;
		Intrinsics.checkNotNullParameter(single, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		String string = g0.i.e.u.p.E(single).getResources().getString(R.string.app_name);
		SemVer defaultRetry = Constants.APP_VERSION;
		SemVer increasedRetry = new SemVer(3, 0, 0, null, null);
		// Needs a RetryPolicy binding, which Koin get fails without; its maxRetries becomes the
		// major part, so a maxRetries of 4 gives 4.0.0.
		SemVer AppConfig = new SemVer(((RetryPolicy) single.get(Reflection.getOrCreateKotlinClass(RetryPolicy.class), null, null)).maxRetries, 0, 0, null, null);
		
		// The Interceptor is optional: with none bound, getOrNull yields null and the list stays
		// EmptyList.
		Object orNull = single.getOrNull(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
		
		List list = EmptyList.INSTANCE;
		if (orNull != null) {
			// Only when an Interceptor is found is it handed to H2, and that result replaces the
			// empty list.
			list = g0.i.e.u.p.H2(orNull);
		}
		
		Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
		Intrinsics.checkNotNullExpressionValue(defaultRetry, "APP_VERSION");
		
		// Argument order matters: APP_VERSION comes fifth, the version derived from the retry
		// policy sixth, and the fixed 3.0.0 seventh.
		return new AppConfig(string, "prod", "8.4.0.0-(2f707a0364)", false, defaultRetry, AppConfig, increasedRetry, list);
	}
}
