/*
 * Koin definition lambda that returns a new ScanViewModel on each call and ignores its arguments;
 * it is registered as a factory, so no instance is shared.
 */
package app.welrario.viewmodel.di;

import app.customercard.ScanViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewModelDefinition extends Lambda implements Function2 {
	public static final ViewModelDefinition INSTANCE;

	@Override
	public Object invoke(Object $this$viewModel, Object it) {
		return new ScanViewModel();
	}

	public ViewModelDefinition() {
		super(2);
	}

	static {
		ViewModelDefinition instance = new ViewModelDefinition();
		INSTANCE = instance;
	}
}
