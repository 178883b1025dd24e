/*
 * Koin singleton factory that supplies StammdatenApiClient by calling a provider held in
 * WelrarioModule.Callbacks.
 */
package app.welrario.di4;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StammdatenApiClientFactory extends Lambda implements Function2 {
    public static final StammdatenApiClientFactory instance = new StammdatenApiClientFactory();

    public StammdatenApiClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // TextBuilderKt.resolveWithQualifier gets the scope, the parameters with their Kotlin
        // names, the Callbacks class and two nulls, and its result is cast to Callbacks; the
        // provider is invoked once here and its client becomes the singleton.
        return (StammdatenApiClient) ((WelrarioModule.Callbacks) TextBuilderKt.resolveWithQualifier((org.koin.core.scope.Scope) object, "$this$single",
                (org.koin.core.parameter.ParametersHolder) object2, "it", WelrarioModule.Callbacks.class, null, null)).getProvideStammdatenApiClient().invoke();
    }
}
