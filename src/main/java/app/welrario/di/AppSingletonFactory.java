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
		r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
		r0.b.c.j.a_2 it = (r0.b.c.j.a_2) context;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		return WelrarioStore.instance.getReduxStore();
	}
}
