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

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * View-model definition (its receiver is checked as "$this$viewModel", not "$this$single") that
 * builds MainViewModelImpl from thirteen scope lookups.
 */
public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$viewModel");
        k0.a0.b.k.f(definitionContext, "it");
        // Arguments are positional, so their order must match the MainViewModelImpl constructor.
        // Each one is looked up by class, with null qualifier and null parameters, so every type
        // needs a definition in the scope.
        return new MainViewModelImpl((AppConfigStore) koinScope.b(z.a(AppConfigStore.class), null, null),
                (AppConfigCache) koinScope.b(z.a(AppConfigCache.class), null, null),
                (LaunchableTask) koinScope.b(z.a(LaunchableTask.class), null, null),
                (ConnectivityChecker) koinScope.b(z.a(ConnectivityChecker.class), null, null),
                (ExposedHolder) koinScope.b(z.a(ExposedHolder.class), null, null),
                (ShouldShowActivationReminder) koinScope.b(z.a(ShouldShowActivationReminder.class), null, null),
                (TrackingConfig) koinScope.b(z.a(TrackingConfig.class), null, null),
                (NavigateToTrackingUseCase) koinScope.b(z.a(NavigateToTrackingUseCase.class), null, null),
                (OpenInWebBrowserUseCase) koinScope.b(z.a(OpenInWebBrowserUseCase.class), null, null),
                (MailingDependencies) koinScope.b(z.a(MailingDependencies.class), null, null),
                (HttpConfigHolder) koinScope.b(z.a(HttpConfigHolder.class), null, null),
                (PostNumberResolver) koinScope.b(z.a(PostNumberResolver.class), null, null),
                (StorePushSettingOnUpdate) koinScope.b(z.a(StorePushSettingOnUpdate.class), null, null));
    }
}
