package app.welrario.di;

/**
 * A Koin module that provides the main parts of the app's dependency graph.
 */
public final class AppModule {
	
	/**
	 * Name qualifiers tell apart several bindings of one type, such as the five ClientConfig
	 * bindings. Lookups must use these same instances or strings.
	 */
	public static final r0.b.c.k.a_2 generalQualifier = g0.i.e.u.p.e3("general");
	public static final r0.b.c.k.a_2 pushQualifier = g0.i.e.u.p.e3("push");
	public static final r0.b.c.k.a_2 customerQualifier = g0.i.e.u.p.e3("customer");
	public static final r0.b.c.k.a_2 welrarioQualifier = g0.i.e.u.p.e3("welrario");
	public static final r0.b.c.k.a_2 appConfigQualifier = g0.i.e.u.p.e3("appConfig");
	public static final r0.b.c.k.a_2 originalRemoteConfigApiClientQualifier = g0.i.e.u.p.e3("originalRemoteConfigApiClient");
	public static final r0.b.c.k.a_2 originalWelrarioConfigApiClientQualifier = g0.i.e.u.p.e3("originalWelrarioConfigApiClient");
	
	public static final r0.b.c.i.a_2 appModule = g0.i.e.u.p.d3(false, AppModuleDefinition.INSTANCE, 1);
	
}
