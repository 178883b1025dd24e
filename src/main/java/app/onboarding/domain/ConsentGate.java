/*
 * Answers whether the consent screen should be shown by passing the question straight to the
 * OnboardingRepository given at construction, which must not be null.
 */
package app.onboarding.domain;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

// decides if the consent screen should be shown or not
public final class ConsentGate {

    public final OnboardingRepository repository;

    public ConsentGate(OnboardingRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final boolean shouldShowConsent() {
        return this.repository.shouldShowConsent();
    }

}
