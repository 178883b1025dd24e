/*
 * Koin definition lambda that resolves WelrarioModule.HttpConfig from the calling scope, by Kotlin
 * class with no qualifier or parameters, and passes it to a new OrderCustomerCardBinder. The
 * module registers it as a singleton, so Koin reuses the first instance it builds.
 */
package app.welrario.viewmodel.di;

import app.customercard.OrderCustomerCardBinder;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WelrarioRepositoryDefinition extends Lambda implements Function2 {
	public static final WelrarioRepositoryDefinition INSTANCE;

	@Override
	public Object invoke(Object scope, Object it) {
		org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope)scope;
		return new OrderCustomerCardBinder((WelrarioModule.HttpConfig)$this$single.get(Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class), null, null));
	}

	public WelrarioRepositoryDefinition() {
		super(2);
	}

	static {
		WelrarioRepositoryDefinition instance = new WelrarioRepositoryDefinition();
		INSTANCE = instance;
	}
}
