/*
 * Koin definition that builds InterwidgetUrlDataSource by resolving its asset source and its
 * mapper from the scope it is invoked with.
 */
package app.urlmapping.interwidget.di;

import app.urlmapping.AssetUrlMappingDataSource;
import app.urlmapping.interwidget.InterwidgetMapper;
import app.urlmapping.interwidget.InterwidgetUrlDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class InterwidgetDataSourceDefinition extends Lambda implements Function2 {
    public static final InterwidgetDataSourceDefinition INSTANCE = new InterwidgetDataSourceDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        // Both dependencies are looked up by class with no qualifier, so each must be declared
        // unqualified in a module visible to this scope.
        Scope scope = (Scope) o;
        return new InterwidgetUrlDataSource(
                (AssetUrlMappingDataSource) scope.get(Reflection.getOrCreateKotlinClass(AssetUrlMappingDataSource.class), null, null),
                (InterwidgetMapper) scope.get(Reflection.getOrCreateKotlinClass(InterwidgetMapper.class), null, null));
    }

    public InterwidgetDataSourceDefinition() {
        super(2);
    }
}
