/*
 * Zero-argument function that resolves ConsentRepository from the application's Koin root scope on
 * every invoke and returns its has result for the TRACKING option, so consent state is read fresh
 * each time.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TrackingConsentChecker extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			return ((ConsentRepository)this.application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, null)).has(ConsentRepository.ConsentOption.TRACKING);
		}

		public TrackingConsentChecker(final PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
