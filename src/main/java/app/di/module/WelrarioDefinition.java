/*
 * Koin single definition that builds a WelrarioUrlParser from the WelrarioModule.HttpConfig
 * binding. The parser is the sixth constructor argument of WelrarioListViewModelImpl.
 */
package app.di.module;

import app.welrario.usecase.WelrarioUrlParser;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds WelrarioUrlParser from WelrarioModule.ModuleConfig, the only definition here that
 * reads ModuleConfig; the others take ModuleComponent, UserSettings or single repositories.
 */
public final class WelrarioDefinition extends Lambda<WelrarioUrlParser> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioUrlParser> {
    public static final WelrarioDefinition INSTANCE = new WelrarioDefinition();

    public WelrarioDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioUrlParser invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the nested class WelrarioModule.HttpConfig. WelrarioModuleDefinition
        // registers no binding for it, so another module in the container must supply one;
        // otherwise get throws and the parser singleton is not created.
        return new WelrarioUrlParser((WelrarioModule.HttpConfig) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class), null, null));
    }
}
