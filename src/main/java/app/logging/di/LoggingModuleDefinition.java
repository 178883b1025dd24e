/*
 * Fills the logging Koin module, but only when the LOCAL_LOGGING build flag is set. It then
 * registers four root-scope singletons with no qualifier: LogQueue, LogFile, FileLogTree and
 * DispatchQueue, each built by its own factory object. Each definition is indexed by its primary
 * type and added to the module. It is listed for eager creation only when the module is created at
 * start.
 */
package app.logging.di;

import app.BuildConfig;
import app.logging.FileLogTree;
import app.logging.LogFile;
import app.logging.LogQueue;
import app.logger.share.DispatchQueue;
import app.util.text.TextBuilderKt;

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

public final class LoggingModuleDefinition extends Lambda implements Function1 {
    public static final LoggingModuleDefinition INSTANCE = new LoggingModuleDefinition();

    @Override
    public Object invoke(Object o) {
        Module module = (Module) o;
        // With the flag off the module stays empty, so requests for these types fail at resolution
        // unless another module defines them.
        Boolean localLogging = BuildConfig.LOCAL_LOGGING;
        if (localLogging) {
            // All four definitions share this kind, the root qualifier and the empty list of
            // secondary types, so each is created once and then reused.
            Kind kind = Kind.Singleton;
            Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList = CollectionsKt.emptyList();

            // The null qualifier lets the factories fetch this queue with a plain scope.get and no
            // qualifier.
            BeanDefinition queueDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LogQueue.class),
                    null, LogQueueFactory.INSTANCE, kind, emptyList);
            SingleInstanceFactory queueFactory = TextBuilderKt.createAndRegister(queueDefinition, module,
                    BeanDefinitionKt.indexKey(queueDefinition.getPrimaryType(), null, rootScopeQualifier), false);
            // LoggingModule builds this module with createdAtStart false, so this branch is
            // skipped and each singleton is created on first request.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(queueFactory);
            }

            BeanDefinition logFileDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LogFile.class),
                    null, LogFileFactory.INSTANCE, kind, emptyList);
            SingleInstanceFactory logFileFactory = TextBuilderKt.createAndRegister(logFileDefinition, module,
                    BeanDefinitionKt.indexKey(logFileDefinition.getPrimaryType(), null, rootScopeQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(logFileFactory);
            }

            // Depends on LogQueue and LogFile above, plus CustomerRepository2 and WelrarioStore
            // from other modules. They are resolved lazily, so registration order does not matter.
            BeanDefinition treeDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FileLogTree.class),
                    null, FileLogTreeFactory.INSTANCE, kind, emptyList);
            SingleInstanceFactory treeFactory = TextBuilderKt.createAndRegister(treeDefinition, module,
                    BeanDefinitionKt.indexKey(treeDefinition.getPrimaryType(), null, rootScopeQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(treeFactory);
            }

            // DispatchQueue is registered through QueueLogTreeFactory, which builds it on the
            // LogQueue singleton above. Lines queued by FileLogTree therefore sit in the same
            // buffer.
            BeanDefinition dispatchDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(DispatchQueue.class),
                    null, QueueLogTreeFactory.INSTANCE, kind, emptyList);
            SingleInstanceFactory dispatchFactory = TextBuilderKt.createAndRegister(dispatchDefinition, module,
                    BeanDefinitionKt.indexKey(dispatchDefinition.getPrimaryType(), null, rootScopeQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(dispatchFactory);
            }
        }
        return Unit.INSTANCE;
    }

    public LoggingModuleDefinition() {
        super(1);
    }
}
