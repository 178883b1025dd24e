package app.welrario.di;

/**
 * A Koin module that provides a [NavigateToCustomerAccountUseCase].
 */
public final class CustomerAccountModule {
	
	/**
	 * Built once at class load from CustomerAccountModuleDefinition.INSTANCE.
	 */
	public static final org.koin.core.module.Module customerAccountModule = g0.i.e.u.p.d3(false, CustomerAccountModuleDefinition.INSTANCE, 1);
	
}
