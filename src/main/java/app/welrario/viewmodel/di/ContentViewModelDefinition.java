/*
 * Koin definition lambda that builds the content view model. Invoked with the resolving scope, it
 * fetches a PostNumberProvider from that scope by Kotlin class, with no qualifier or parameters,
 * and wraps it in a DefaultContentViewModel. One shared INSTANCE is created in the static
 * initializer.
 */
package app.welrario.viewmodel.di;

import app.customercard.DefaultContentViewModel;
import app.di.providers.PostNumberProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContentViewModelDefinition extends Lambda implements Function2 {
	public static final ContentViewModelDefinition INSTANCE;

	@Override
	public Object invoke(Object scope, Object it) {
		org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope)scope;
		return new DefaultContentViewModel((PostNumberProvider)$this$single.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null));
	}

	public ContentViewModelDefinition() {
		super(2);
	}

	static {
		ContentViewModelDefinition instance = new ContentViewModelDefinition();
		INSTANCE = instance;
	}
}
