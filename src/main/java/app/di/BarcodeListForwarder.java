/*
 * Kotlin function reference that passes a list to openTrackingPage on the
 * NavigateToTrackingUseCase held as receiver, then returns Unit.
 */
package app.di;

import app.navigation2.NavigateToTrackingUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeListForwarder extends FunctionReferenceImpl implements Function1 {

		@Override
		public Object invoke(Object o) {
			List p1 = (List) o;
			// A null list throws here before the use case is reached.
			Intrinsics.checkNotNullParameter(p1, "p0");
			((NavigateToTrackingUseCase)this.receiver).openTrackingPage(p1);
			return Unit.INSTANCE;
		}

		public BarcodeListForwarder(final Object receiver) {
			super(1, receiver, NavigateToTrackingUseCase.class, "invoke", "invoke(Ljava/util/List;)V", 0);
		}
	}
