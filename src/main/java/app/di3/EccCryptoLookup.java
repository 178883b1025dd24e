/*
 * Deferred lookup of EccCrypto, used for KoinHolder's eccCrypto field. On invoke it uses the
 * component's own scope if it is a KoinScopeComponent, and otherwise the root scope of the
 * component's Koin. It then resolves EccCrypto there with no qualifier or parameters.
 */
package app.di3;

import de.torvibex.paket.crypto.EccCrypto;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class EccCryptoLookup extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    /**
     * The qualifier and parameters arguments are accepted but not kept; invoke passes null for
     * both.
     */
    public EccCryptoLookup(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        org.koin.core.scope.Scope scope;
        KoinComponent koinComponent = this.$this_inject;
        if (koinComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) koinComponent).getScope();
        } else {
            scope = koinComponent.getKoin().getScopeRegistry().getRootScope();
        }
        return scope.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null);
    }
}
