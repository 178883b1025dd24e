package app.consumer.sdk.di;

import app.consumer.sdk.Placeholder;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Singleton factory for Placeholder. Each invocation returns a new instance, so Koin's single
 * definition decides how many exist.
 */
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
        r0.b.c.m.a_2 $receiver = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 it = (r0.b.c.j.a_2) parameters;
        // Both arguments must be non-null; the checks throw otherwise.
        Intrinsics.f($receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new Placeholder();
    }
}
