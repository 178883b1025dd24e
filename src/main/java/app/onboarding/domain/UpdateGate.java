/*
 * Answers whether the update screens should be shown by handing each call directly to the
 * OnboardingRepository given at construction, which is null-checked there.
 */
package app.onboarding.domain;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

// decides if the update screens should be shown or not
public final class UpdateGate {

    public final OnboardingRepository repository;

    public UpdateGate(OnboardingRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final boolean shouldShowUpdateScreens() {
        return this.repository.shouldShowUpdateScreens();
    }

}
