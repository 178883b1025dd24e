/*
 * Zero-argument function that resolves RegistrationCacheSecondsUseCase from the application's Koin
 * root scope each time it runs and returns that use case's invoke result, so the value is looked
 * up fresh rather than stored.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.repository.appconfig.usecase.RegistrationCacheSecondsUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RegistrationCacheSecondsProvider extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			return ((RegistrationCacheSecondsUseCase)this.application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RegistrationCacheSecondsUseCase.class), null, null)).invoke();
		}

		public RegistrationCacheSecondsProvider(final PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
