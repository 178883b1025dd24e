package app.onboarding.domain;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import k0.a0.b.Intrinsics;

/**
 * Holds the repository for the consent screen and rejects null at construction.
 */
public final class ConsentScreenState {

    public final OnboardingRepository repository;

    public ConsentScreenState(OnboardingRepository repository) {
        Intrinsics.f(repository, "repository");
        this.repository = repository;
    }

}
