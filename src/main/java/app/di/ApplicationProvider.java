/*
 * Zero-argument Kotlin function that returns the same application instance given to its
 * constructor on every invoke, with no lookup.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			return this.application;
		}

		public ApplicationProvider(final PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
