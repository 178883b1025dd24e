/*
 * Koin view-model definition body that builds MainViewModelImpl from thirteen dependencies. Each
 * one is looked up in the receiving scope by its Kotlin class, with no qualifier and no
 * parameters. Seven of them come from definitions in this package: AppConfigStore, AppConfigCache,
 * ConnectivityChecker, ExposedHolder, ShouldShowActivationReminder, MailingDependencies and
 * HttpConfigHolder. The other six need definitions elsewhere in the same scope graph, or the
 * lookup throws.
 */
package app.di2;

import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase;

import app.main.MainViewModelImpl;
import app.main.usecase.AppConfigStore;
import app.main.usecase.AppConfigCache;
import app.main.usecase.LaunchableTask;
import app.main.usecase.ConnectivityChecker;
import app.main.usecase.ExposedHolder;
import app.main.usecase.ShouldShowActivationReminder;
import app.main.usecase.MailingDependencies;
import app.main.usecase.HttpConfigHolder;
import app.navigation2.TrackingConfig;
import app.navigation2.NavigateToTrackingUseCase;
import app.login.PostNumberResolver;
import app.push.settings2.StorePushSettingOnUpdate;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        // The "$this$viewModel" label only shows up in the NullPointerException message thrown
        // when the scope is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Java evaluates the thirteen lookups left to right, so the first type without a
        // definition makes Koin throw at that lookup and no MainViewModelImpl is built. Each
        // explicit cast ties a lookup to a constructor parameter type, so reordering the arguments
        // without changing the constructor fails to compile rather than passing the wrong object.
        return new MainViewModelImpl((AppConfigStore) koinScope.get(Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, null),
                (AppConfigCache) koinScope.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null),
                (LaunchableTask) koinScope.get(Reflection.getOrCreateKotlinClass(LaunchableTask.class), null, null),
                (ConnectivityChecker) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null),
                (ExposedHolder) koinScope.get(Reflection.getOrCreateKotlinClass(ExposedHolder.class), null, null),
                (ShouldShowActivationReminder) koinScope.get(Reflection.getOrCreateKotlinClass(ShouldShowActivationReminder.class), null, null),
                (TrackingConfig) koinScope.get(Reflection.getOrCreateKotlinClass(TrackingConfig.class), null, null),
                (NavigateToTrackingUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(NavigateToTrackingUseCase.class), null, null),
                (OpenInWebBrowserUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(OpenInWebBrowserUseCase.class), null, null),
                (MailingDependencies) koinScope.get(Reflection.getOrCreateKotlinClass(MailingDependencies.class), null, null),
                (HttpConfigHolder) koinScope.get(Reflection.getOrCreateKotlinClass(HttpConfigHolder.class), null, null),
                (PostNumberResolver) koinScope.get(Reflection.getOrCreateKotlinClass(PostNumberResolver.class), null, null),
                (StorePushSettingOnUpdate) koinScope.get(Reflection.getOrCreateKotlinClass(StorePushSettingOnUpdate.class), null, null));
    }
}
