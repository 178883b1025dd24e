package app.welrario.di;

import app.welrario.WelrarioStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a singleton in the scope.
 */
public final class AppSingletonFactory extends Lambda implements Function2 {
	
	public static final AppSingletonFactory INSTANCE = new AppSingletonFactory();
	
	public AppSingletonFactory() {
		super(2);
	}
	
	/**
	 * Returns the Redux store already held by WelrarioStore.instance, so the graph shares that
	 * store. Both arguments must be non-null.
	 */
	@Override
	public Object invoke(Object receiver, Object context) {
		org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
		org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) context;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		return WelrarioStore.instance.getReduxStore();
	}
}
