/*
 * Koin definition lambda that returns a new CustomerCardScanViewModel on every call and ignores
 * both the scope and the parameters. The module registers it as a factory, so each lookup gets a
 * fresh instance.
 */
package app.welrario.viewmodel.di;

import app.customercard.CustomerCardScanViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RegisterViewModelDefinition extends Lambda implements Function2 {
	public static final RegisterViewModelDefinition INSTANCE;

	@Override
	public Object invoke(Object $this$viewModel, Object it) {
		return new CustomerCardScanViewModel();
	}

	public RegisterViewModelDefinition() {
		super(2);
	}

	static {
		RegisterViewModelDefinition instance = new RegisterViewModelDefinition();
		INSTANCE = instance;
	}
}
