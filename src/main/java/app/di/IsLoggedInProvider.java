/*
 * Zero-argument factory that builds a new IsLoggedInChecker around the stored application on each
 * invoke, so every caller gets its own checker instance.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsLoggedInProvider extends Lambda implements Function0 {
		public final PaketApplication application;

		@Override
		public Object invoke() {
			return new IsLoggedInChecker(this.application);
		}

		public IsLoggedInProvider(final PaketApplication application) {
			super(0);
			this.application = application;
		}
	}
