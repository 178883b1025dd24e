/*
 * Koin single definition that obtains the JSON converter from the WelrarioModule.Callbacks
 * component instead of constructing one itself.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class JsonConverterDefinition extends Lambda<WelrarioModule.JsonConverter> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioModule.JsonConverter> {
    public static final JsonConverterDefinition INSTANCE = new JsonConverterDefinition();

    public JsonConverterDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioModule.JsonConverter invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // getProvideJsonConverter returns a provider function, and invoke() calls it once per
        // creation. Because the binding is a singleton, the converter it returns is kept and
        // reused by ParcelSecretParser and any other consumer.
        return (WelrarioModule.JsonConverter) ((WelrarioModule.Callbacks) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null)).getProvideJsonConverter().invoke();
    }
}
