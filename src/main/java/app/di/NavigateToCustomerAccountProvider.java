/*
 * Zero-argument function that resolves NavigateToCustomerAccountUseCase from the application's
 * Koin root scope on each invoke and returns the use case object itself without calling it.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigateToCustomerAccountProvider extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			// Koin throws if no definition for this type is registered in the root scope.
			return (NavigateToCustomerAccountUseCase)this.application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavigateToCustomerAccountUseCase.class), null, null);
		}

		public NavigateToCustomerAccountProvider(PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
