/*
 * A module-building lambda that registers a singleton definition for Context in the root scope of
 * the Koin module it receives. It wraps the stored context in one of two definition objects,
 * chosen by variant. Both variants build a BeanDefinition, derive a mapping key from its primary
 * type and the root qualifier, and save a SingleInstanceFactory under that key. Variant 0 then
 * also passes the module and factory pair, with the Application class, to N. It returns Unit, as a
 * module block does.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextModuleSetup extends Lambda implements Function1 {
    public final int variant;
    /**
     * Cast to Context only when invoke runs, so a value of another type throws ClassCastException
     * at that point, not at construction.
     */
    public final Object context;

    public ContextModuleSetup(int variant, Object context) {
        super(1);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches use the Singleton kind, matching the SingleInstanceFactory that each one
        // wraps its definition in.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        switch (this.variant) {
            case 0: {
                org.koin.core.module.Module $this$module = (org.koin.core.module.Module) obj;
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                r0.b.a.b.a.a_2 definition = new r0.b.a.b.a.a_2((Context) context);
                org.koin.core.registry.ScopeRegistry.Companion scopeHolder = org.koin.core.registry.ScopeRegistry.Companion;
                org.koin.core.qualifier.Qualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                // The primary type is Context, with no qualifier and no secondary types, so the
                // key below depends only on Context and the root scope qualifier.
                org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Context.class), null, definition, kind, secondaryTypes);
                String key = g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, scopeQualifier);
                org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(beanDefinition);
                // register the context singleton in the module, eagerly if the module asks for it
                $this$module.saveMapping(key, instanceFactory);
                // Without createdAtStart, the factory is only stored in the mapping and is not
                // added to the eager list.
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(instanceFactory);
                }
                // Runs after saveMapping, so N receives a factory that is already stored in the
                // module.
                g0.i.e.u.p.N(new Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<?>>($this$module, instanceFactory), Reflection.getOrCreateKotlinClass(Application.class));
                return Unit.INSTANCE;
            }
            case 1: {
                org.koin.core.module.Module $this$module = (org.koin.core.module.Module) obj;
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                r0.b.a.b.a.b definition = new r0.b.a.b.a.b((Context) context);
                org.koin.core.registry.ScopeRegistry.Companion scopeHolder = org.koin.core.registry.ScopeRegistry.Companion;
                org.koin.core.qualifier.Qualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Context.class), null, definition, kind, secondaryTypes);
                String key = g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, scopeQualifier);
                org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(beanDefinition);
                // The same registration as variant 0, but without the later call that takes the
                // Application class.
                $this$module.saveMapping(key, instanceFactory);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(instanceFactory);
                }
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
