/*
 * Zero-argument function that resolves ConsentRepository from the Koin root scope on each invoke
 * and returns the repository's get result for the TRACKING option; unlike TrackingConsentChecker
 * it calls get rather than has.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TrackingConsentGetter extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			return ((ConsentRepository)this.application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, null)).get(ConsentRepository.ConsentOption.TRACKING);
		}

		public TrackingConsentGetter(final PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
