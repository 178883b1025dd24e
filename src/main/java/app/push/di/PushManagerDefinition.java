/*
 * Builds a PushManager from the scope's unqualified PushServiceApiClient and PushTopics
 * definitions. Java evaluates arguments left to right, so the API client is resolved first, and a
 * failure there skips the PushTopics lookup.
 */
package app.push.di;

import app.push.settings.PushManager;
import app.push.settings.PushTopics;

import de.zaldelor.dhlpaket.network.push.PushServiceApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushManagerDefinition extends Lambda<PushManager> implements Function2<Scope, ParametersHolder, PushManager> {

    public final static PushManagerDefinition INSTANCE = new PushManagerDefinition();

    public PushManagerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushManager invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The null third argument passes no parameters to either definition.
        // SupportUseCaseDefinition in this package is one factory that returns a PushTopics, built
        // from a BriefaviseSupportUseCase.
        return new PushManager(
            (PushServiceApiClient) single.get(
                Reflection.getOrCreateKotlinClass(PushServiceApiClient.class),
                null,
                null
            ),
            (PushTopics) single.get(
                Reflection.getOrCreateKotlinClass(PushTopics.class),
                null,
                null
            )
        );
    }
}
