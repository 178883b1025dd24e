/*
 * Zero-argument function reference bound to a PostNumberResolver; each invoke calls
 * resolvePostNumber on it and returns that string.
 */
package app.di;

import app.login.PostNumberResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringValueReference extends FunctionReferenceImpl implements Function0 {
		@Override
		public Object invoke() {
			return ((PostNumberResolver)this.receiver).resolvePostNumber();
		}

		public StringValueReference(final Object receiver) {
			super(0, receiver, PostNumberResolver.class, "invoke", "invoke()Ljava/lang/String;", 0);
		}
	}
