/*
 * Module body that registers a single Placeholder definition in a Koin module, with
 * ConsumerSdkServiceFactory as its creator. It builds a singleton BeanDefinition in the root scope
 * with no qualifier and no secondary types. It then registers the definition under a key built
 * from its primary type and the root qualifier. The definition is queued for eager creation only
 * when the module is marked created-at-start.
 */
package app.consumer.sdk.di;

import app.consumer.sdk.Placeholder;
import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;

public final class ConsumerSdkModuleInit extends Lambda implements Function1 {
    public static final ConsumerSdkModuleInit instance = new ConsumerSdkModuleInit();
    public ConsumerSdkModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        org.koin.core.module.Module $receiver = (org.koin.core.module.Module) receiver;
        // A null module fails here before anything is registered.
        Intrinsics.checkNotNullParameter($receiver, "$this$module");
        ConsumerSdkServiceFactory instance = ConsumerSdkServiceFactory.instance;
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion koinDefaults = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments: root scope qualifier, the Placeholder class, no qualifier, the factory,
        // Singleton kind, and no secondary types.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<Placeholder>(rootQualifier, Reflection.getOrCreateKotlinClass(Placeholder.class), null, instance, kind, emptyList);
        boolean notLazyCheck = false;
        SingleInstanceFactory instanceFactory = TextBuilderKt.createAndRegister(beanDefinition, $receiver, LazyFactory.definitionKey(beanDefinition.getPrimaryType(), null, rootQualifier), notLazyCheck);
        // Eagerly created definitions are collected by the module
        if ($receiver.get_createdAtStart()) {
            $receiver.prepareForCreationAtStart(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
