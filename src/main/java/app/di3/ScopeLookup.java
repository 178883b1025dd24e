/*
 * Deferred lookup of CustomerKeySeedDataSource, used by WelrarioLookup.KoinHolder for its
 * postNumberRepo field. On invoke it uses the component's own scope if it is a KoinScopeComponent,
 * and otherwise the root scope of its Koin. It then resolves the data source there without a
 * qualifier or parameters.
 */
package app.di3;

import app.welrario.keyseed.CustomerKeySeedDataSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class ScopeLookup extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    /**
     * The qualifier and parameters arguments are not stored; invoke passes null for both.
     */
    public ScopeLookup(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        org.koin.core.scope.Scope scope;
        KoinComponent koinComponent = this.$this_inject;
        if (koinComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) koinComponent).getScope();
        } else {
            scope = koinComponent.getKoin().getScopeRegistry().getRootScope();
        }
        return scope.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null);
    }
}
