/*
 * Builds the Koin module for inter-widget URL data: the Declaration lambda registers three
 * root-scope singleton definitions, pairing each type with the Definition lambda that constructs
 * it. Both data sources depend on the mapper, which is registered last; this order works because
 * dependencies are resolved when an instance is first looked up, not when its definition is
 * registered.
 */
package app.urlmapping.interwidget.di;

import app.urlmapping.interwidget.InterwidgetMapper;
import app.urlmapping.interwidget.InterwidgetUrlDataSource;
import app.urlmapping.interwidget.RemoteInterWidgetDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

public final class InterwidgetDiModule {
    /**
     * The false argument is createdAtStart, so none of the three factories is added to the eager
     * list below and each instance is built on its first lookup.
     */
    public static final Module MODULE = ModuleDSLKt.module(false, Declaration.INSTANCE);

    // Declares the data source, repository and mapper as singletons of the root scope.
    public static final class Declaration extends Lambda implements Function1 {
        public static final Declaration INSTANCE = new Declaration();

        @Override
        public Object invoke(Object o) {
            Module module = (Module) o;
            InterwidgetDataSourceDefinition dataSourceDefinition = InterwidgetDataSourceDefinition.INSTANCE;
            Kind kind = Kind.Singleton;
            // All three beans share the root scope qualifier, no name qualifier and no secondary
            // types, so each is found only by its exact primary class.
            Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
            List secondaryTypes = CollectionsKt.emptyList();
            BeanDefinition dataSourceBean = new BeanDefinition(rootScope,
                    Reflection.getOrCreateKotlinClass(InterwidgetUrlDataSource.class), null, dataSourceDefinition, kind, secondaryTypes);
            SingleInstanceFactory dataSourceFactory = g0.c.b.a.a_2.P(dataSourceBean, module,
                    BeanDefinitionKt.indexKey(dataSourceBean.getPrimaryType(), null, rootScope), false);
            // Eager registration applies only when the module's createdAtStart flag is set, in
            // which case Koin builds the instance when the module is started.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(dataSourceFactory);
            }
            InterwidgetRepositoryDefinition repositoryDefinition = InterwidgetRepositoryDefinition.INSTANCE;
            // The primary type is RemoteInterWidgetDataSource, built by
            // InterwidgetRepositoryDefinition, so lookups must ask for that class.
            BeanDefinition repositoryBean = new BeanDefinition(rootScope,
                    Reflection.getOrCreateKotlinClass(RemoteInterWidgetDataSource.class), null, repositoryDefinition, kind, secondaryTypes);
            SingleInstanceFactory repositoryFactory = g0.c.b.a.a_2.P(repositoryBean, module,
                    BeanDefinitionKt.indexKey(repositoryBean.getPrimaryType(), null, rootScope), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(repositoryFactory);
            }
            InterwidgetMapperDefinition mapperDefinition = InterwidgetMapperDefinition.INSTANCE;
            BeanDefinition mapperBean = new BeanDefinition(rootScope,
                    Reflection.getOrCreateKotlinClass(InterwidgetMapper.class), null, mapperDefinition, kind, secondaryTypes);
            SingleInstanceFactory mapperFactory = g0.c.b.a.a_2.P(mapperBean, module,
                    BeanDefinitionKt.indexKey(mapperBean.getPrimaryType(), null, rootScope), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(mapperFactory);
            }
            return Unit.INSTANCE;
        }

        public Declaration() {
            super(1);
        }
    }
}
