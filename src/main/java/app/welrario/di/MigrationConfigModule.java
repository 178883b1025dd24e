package app.welrario.di;

/**
 * A Koin module that provides a [MigrationConfigRepository].
 */
public final class MigrationConfigModule {
	
	/**
	 * Built once at class load from MigrationConfigDefinition.INSTANCE and shared by every caller.
	 */
	public static final org.koin.core.module.Module migrationConfigModule = g0.i.e.u.p.d3(false, MigrationConfigDefinition.INSTANCE, 1);
	
}
