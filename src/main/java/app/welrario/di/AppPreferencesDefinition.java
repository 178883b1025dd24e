package app.welrario.di;

import app.di.AppPreferencesProvider;
import de.zaldelor.dhlpaket.base.AppPreferences;
import g0.i.e.u.p;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * AppPreferences over the "offlineStorage" file, as AppPreferencesProvider builds them.
 */
public final class AppPreferencesDefinition extends Lambda<AppPreferences> implements Function2<Scope, ParametersHolder, AppPreferences> {
    public static final AppPreferencesDefinition INSTANCE = new AppPreferencesDefinition();

    public AppPreferencesDefinition() {
        super(2);
    }

    @Override
    public AppPreferences invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return (AppPreferences) AppPreferencesProvider.INSTANCE.invoke(p.E(scope));
    }
}
