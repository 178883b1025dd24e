/*
 * Deferred ScannerView lookup that keeps component callbacks and a parameters provider; each
 * invoke asks the scope from g0.i.e.u.p.L1 for a ScannerView with those parameters, so nothing is
 * resolved until invoke runs.
 */
package app.di;

import android.content.ComponentCallbacks;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

// Lazily resolves a ScannerView with the given parameters
public final class ScannerViewResolver extends Lambda implements Function0 {
		public final ComponentCallbacks callbacks;
		public final Function0 parametersProvider;

		@Override
		public final Object invoke() {
			ComponentCallbacks componentCallbacks = callbacks;
			Function0 parameters = this.parametersProvider;
			// No caching happens here; whether repeated calls return the same view depends on the
			// scope's definition.
			return g0.i.e.u.p.L1(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ScannerView.class), null, parameters);
		}

		public ScannerViewResolver(final ComponentCallbacks callbacks, final Qualifier qualifier, final Function0 parametersProvider) {
			super(0);
			this.callbacks = callbacks;
			this.parametersProvider = parametersProvider;
		}
	}
