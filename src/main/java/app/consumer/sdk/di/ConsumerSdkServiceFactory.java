/*
 * Supplies the instance for the singleton Placeholder definition. Koin calls it with the resolving
 * scope and parameter holder, and each call returns a fresh Placeholder, leaving reuse to the
 * singleton factory that wraps it.
 */
package app.consumer.sdk.di;

import app.consumer.sdk.Placeholder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ConsumerSdkServiceFactory extends Lambda implements Function2 {
    public static final ConsumerSdkServiceFactory instance = new ConsumerSdkServiceFactory();
    public ConsumerSdkServiceFactory() {
        super(2);
    }

    /**
     * Creates the Placeholder instance for the singleton definition.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // A null scope or parameter holder throws before an instance is made.
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Placeholder();
    }
}
