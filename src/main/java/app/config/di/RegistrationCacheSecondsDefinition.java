/*
 * Koin singleton factory for the registration cache seconds use case: it fetches the
 * AppConfigRepository bound without a qualifier and hands it to
 * RegistrationCacheSecondsUseCaseImpl.
 */
package app.config.di;

import app.config.usecase.RegistrationCacheSecondsUseCaseImpl;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class RegistrationCacheSecondsDefinition extends Lambda implements Function2 {
    public static final RegistrationCacheSecondsDefinition INSTANCE = new RegistrationCacheSecondsDefinition();

    public RegistrationCacheSecondsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the scope is used; the parameters holder is null-checked and then ignored. If no
        // AppConfigRepository is bound, the lookup fails and this singleton is not created.
        return new RegistrationCacheSecondsUseCaseImpl((AppConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, null));
    }
}
