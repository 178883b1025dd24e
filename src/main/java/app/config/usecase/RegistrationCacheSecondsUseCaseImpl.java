package app.config.usecase;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;
import de.zaldelor.dhlpaket.base.repository.appconfig.usecase.RegistrationCacheSecondsUseCase;

import k0.a0.b.k;

public final class RegistrationCacheSecondsUseCaseImpl implements RegistrationCacheSecondsUseCase {
    public final AppConfigRepository appConfigRepository;

    public RegistrationCacheSecondsUseCaseImpl(AppConfigRepository appConfigRepository) {
        k.f(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
    }

    @Override
    public int invoke() {
        return this.appConfigRepository.get().registrationCacheSeconds;
    }
}
