/*
 * Keeps the OnboardingRepository it is given, null-checked at construction; the class exposes
 * nothing beyond that public final field.
 */
package app.onboarding.domain;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingScreenState {

    public final OnboardingRepository repository;

    public OnboardingScreenState(OnboardingRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
