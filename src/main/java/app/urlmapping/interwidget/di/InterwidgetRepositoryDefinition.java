/*
 * Koin definition that builds RemoteInterWidgetDataSource from the remote URL mapping source and
 * the mapper, both resolved unqualified from the invoking scope, plus the IO dispatcher.
 */
package app.urlmapping.interwidget.di;

import app.urlmapping.RemoteUrlMappingDataSource;
import app.urlmapping.interwidget.InterwidgetMapper;
import app.urlmapping.interwidget.RemoteInterWidgetDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import org.koin.core.scope.Scope;

public final class InterwidgetRepositoryDefinition extends Lambda implements Function2 {
    public static final InterwidgetRepositoryDefinition INSTANCE = new InterwidgetRepositoryDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Resolution fails unless a RemoteUrlMappingDataSource is declared in a module loaded
        // alongside this one, since InterwidgetDiModule does not register it.
        return new RemoteInterWidgetDataSource(
                (RemoteUrlMappingDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteUrlMappingDataSource.class), null, null),
                (InterwidgetMapper) scope.get(Reflection.getOrCreateKotlinClass(InterwidgetMapper.class), null, null),
                Dispatchers.getIO());
    }

    public InterwidgetRepositoryDefinition() {
        super(2);
    }
}
