/*
 * Returns a PushTopics built around the unqualified BriefaviseSupportUseCase in the scope, using
 * the parameter holder only for its null check.
 */
package app.push.di;

import app.push.settings.PushTopics;

import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SupportUseCaseDefinition extends Lambda<PushTopics> implements Function2<Scope, ParametersHolder, PushTopics> {

    public final static SupportUseCaseDefinition INSTANCE = new SupportUseCaseDefinition();

    public SupportUseCaseDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushTopics invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The get fails if no unqualified BriefaviseSupportUseCase is defined, so no PushTopics
        // can be created without one.
        return new PushTopics((BriefaviseSupportUseCase) single.get(Reflection.getOrCreateKotlinClass(BriefaviseSupportUseCase.class), null, null));
    }
}
