/*
 * Koin definition lambda that resolves WelrarioModule.UserSettings from the scope it is invoked
 * with, by Kotlin class and with no qualifier or parameters, and passes it as the first argument
 * of a new CustomerCardRepository. The module registers it as a singleton.
 */
package app.welrario.viewmodel.di;

import app.customercard.CustomerCardRepository;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSettingsDefinition extends Lambda implements Function2 {
	public static final UserSettingsDefinition INSTANCE;

	@Override
	public Object invoke(Object scope, Object it) {
		org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope)scope;
		return new CustomerCardRepository((WelrarioModule.UserSettings)$this$single.get(Reflection.getOrCreateKotlinClass(WelrarioModule.UserSettings.class), null, null), null, 2);
	}

	public UserSettingsDefinition() {
		super(2);
	}

	static {
		UserSettingsDefinition instance = new UserSettingsDefinition();
		INSTANCE = instance;
	}
}
