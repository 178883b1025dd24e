/*
 * Builds StorePushSettingOnUpdate from six collaborators resolved up front, then wires them into
 * helper objects. The push-qualified SharedPreferences and the AppVersionProxy each go to more
 * than one helper, so those helpers share the same instances. The migration check is passed as a
 * function of a coroutine Continuation. Each call creates a new ShouldMigrateCheck but reuses the
 * captured dependencies.
 */
package app.push.di;

import android.content.SharedPreferences;

import app.main.usecase.ConnectivityChecker;

import app.push.settings.PushManager;
import app.push.settings2.AppVersionUpdater;
import app.push.settings2.ShouldMigrateCheck;
import app.push.settings2.StorePushSettingOnUpdate;

import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase;
import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.PushSettingProvider;

public final class PushStateDefinition extends Lambda<StorePushSettingOnUpdate> implements Function2<Scope, ParametersHolder, StorePushSettingOnUpdate> {

    public final static PushStateDefinition INSTANCE = new PushStateDefinition();

    public PushStateDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public StorePushSettingOnUpdate invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All lookups happen here rather than inside the lambda. A missing definition therefore
        // fails when this definition runs, and later calls of the lambda do no resolving.
        PushManager pushManager = (PushManager) single.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null);
        AppVersionProxy appVersionProxy = (AppVersionProxy) single.get(Reflection.getOrCreateKotlinClass(AppVersionProxy.class), null, null);
        BriefaviseSupportUseCase briefaviseSupportUseCase = (BriefaviseSupportUseCase) single.get(Reflection.getOrCreateKotlinClass(BriefaviseSupportUseCase.class), null, null);
        ConnectivityChecker connectivityChecker = (ConnectivityChecker) single.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null);
        IsLoggedInUseCase isLoggedInUseCase = (IsLoggedInUseCase) single.get(Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class), null, null);
        SharedPreferences sharedPreferences = (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), PushModule.pushSharedPrefsQualifier, null);
        // The two PushSettingProvider objects get 0 with the preferences and 1 with the version
        // proxy. The lambda casts its argument to Continuation and returns whatever the check's
        // invoke returns, so it can only run where a Continuation is supplied.
        return new StorePushSettingOnUpdate(
            sharedPreferences,
            new PushSettingProvider(0, sharedPreferences),
            new PushSettingProvider(1, appVersionProxy),
            new AppVersionUpdater(appVersionProxy),
            cont -> new ShouldMigrateCheck(briefaviseSupportUseCase, isLoggedInUseCase, connectivityChecker, appVersionProxy).invoke((kotlin.coroutines.Continuation) cont),
            pushManager
        );
    }
}
