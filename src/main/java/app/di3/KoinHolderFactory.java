/*
 * Stateless supplier that builds a new WelrarioLookup.KoinHolder on each invoke; WelrarioLookup
 * keeps the result in a Lazy field, so it builds one holder per lookup.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class KoinHolderFactory extends Lambda implements Function0 {
    public static final KoinHolderFactory INSTANCE = new KoinHolderFactory();

    public KoinHolderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new WelrarioLookup.KoinHolder();
    }
}
