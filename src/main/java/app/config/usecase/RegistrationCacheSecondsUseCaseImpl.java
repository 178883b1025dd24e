/*
 * Use case that reads the registration cache duration, in seconds, from the app config held by the
 * injected repository.
 */
package app.config.usecase;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;
import de.zaldelor.dhlpaket.base.repository.appconfig.usecase.RegistrationCacheSecondsUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationCacheSecondsUseCaseImpl implements RegistrationCacheSecondsUseCase {
    public final AppConfigRepository appConfigRepository;

    public RegistrationCacheSecondsUseCaseImpl(AppConfigRepository appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
    }

    @Override
    public int invoke() {
        // The value is not stored: get() is called on every invocation, so the result follows
        // whatever config the repository returns at that moment.
        return this.appConfigRepository.get().registrationCacheSeconds;
    }
}
