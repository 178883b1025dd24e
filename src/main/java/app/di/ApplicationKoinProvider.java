/*
 * Zero-argument Kotlin function that keeps the application it was built with and, on each invoke,
 * returns what g0.i.e.u.p.v3 yields for it.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationKoinProvider extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			return g0.i.e.u.p.v3(this.application);
		}

		public ApplicationKoinProvider(final PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
