package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;

import kotlin.jvm.internal.Reflection;

// Bridges the welrario login check to the base login use case
public final class IsLoggedInChecker implements IsLoggedInUseCase {
		public final PaketApplication application;

		@Override
		public boolean invoke() {
			// Fully qualified because the base use case has the same simple name as the
			// welrario interface implemented here.
			return ((de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase) this.application.getKoin().getScopeRegistry().getRootScope()
					.get(Reflection.getOrCreateKotlinClass(de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase.class), null, null)).invoke();
		}

		public IsLoggedInChecker(final PaketApplication application) {
			super();
			this.application = application;
		}
	}
