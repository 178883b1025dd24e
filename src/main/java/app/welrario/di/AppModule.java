/*
 * Holds the named qualifiers that AppModuleDefinition uses to tell apart same-type bindings, and
 * the appModule built from AppModuleDefinition.INSTANCE.
 */
package app.welrario.di;

/**
 * A Koin module that provides the main parts of the app's dependency graph.
 */
public final class AppModule {
	
	/**
	 * generalQualifier, pushQualifier, customerQualifier, welrarioQualifier and appConfigQualifier
	 * each name exactly one of the five ClientConfig bindings.
	 */
	public static final org.koin.core.qualifier.Qualifier generalQualifier = g0.i.e.u.p.e3("general");
	public static final org.koin.core.qualifier.Qualifier pushQualifier = g0.i.e.u.p.e3("push");
	public static final org.koin.core.qualifier.Qualifier customerQualifier = g0.i.e.u.p.e3("customer");
	public static final org.koin.core.qualifier.Qualifier welrarioQualifier = g0.i.e.u.p.e3("welrario");
	public static final org.koin.core.qualifier.Qualifier appConfigQualifier = g0.i.e.u.p.e3("appConfig");
	/**
	 * The two original qualifiers mark the named second binding of RemoteConfigApiClient and of
	 * WelrarioApiClient.
	 */
	public static final org.koin.core.qualifier.Qualifier originalRemoteConfigApiClientQualifier = g0.i.e.u.p.e3("originalRemoteConfigApiClient");
	public static final org.koin.core.qualifier.Qualifier originalWelrarioConfigApiClientQualifier = g0.i.e.u.p.e3("originalWelrarioConfigApiClient");
	
	public static final org.koin.core.module.Module appModule = g0.i.e.u.p.d3(false, AppModuleDefinition.INSTANCE, 1);
	
}
