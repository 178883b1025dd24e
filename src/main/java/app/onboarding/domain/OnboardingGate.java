/*
 * Answers whether the onboarding screens should be shown by handing each call to the
 * OnboardingRepository given at construction. It keeps no state of its own, and a null repository
 * throws.
 */
package app.onboarding.domain;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

// decides if the OnboardingScreens should be shown or not
public final class OnboardingGate {

    public final OnboardingRepository repository;

    public OnboardingGate(OnboardingRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final boolean shouldShowOnboardingScreens() {
        return this.repository.shouldShowOnboardingScreens();
    }

}
