/*
 * The receiver is cast on every invoke, so binding anything other than a PaketApplication fails
 * only when the function is called.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to PaketApplication.navigateToFinder
public final class NavigateToFinderFunction extends FunctionReferenceImpl implements Function0 {

		@Override
		public Object invoke() {
			PaketApplication receiver = (PaketApplication)this.receiver;
			receiver.navigateToFinder();
			return Unit.INSTANCE;
		}

		public NavigateToFinderFunction(final Object receiver) {
			// The owner class, name and signature passed to super describe navigateToFinder for
			// Kotlin reflection and equality checks.
			super(0, receiver, PaketApplication.class, "navigateToFinder", "navigateToFinder()V", 0);
		}
	}
