package app.welrario.di;

import de.zaldelor.dhlpaket.base.AppPreferences;
import de.zaldelor.dhlpaket.base.UserSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The user settings held by the registered AppPreferences.
 */
public final class UserDefinition extends Lambda<UserSettings> implements Function2<Scope, ParametersHolder, UserSettings> {
    public static final UserDefinition INSTANCE = new UserDefinition();

    public UserDefinition() {
        super(2);
    }

    @Override
    public UserSettings invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)).getUser();
    }
}
