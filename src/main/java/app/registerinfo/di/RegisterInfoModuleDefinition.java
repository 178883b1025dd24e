/*
 * Koin module body that registers RegisterInfoViewModel. When invoked on a Module, it builds a
 * BeanDefinition in the root scope with Kind.Factory and RegisterInfoViewModelFactory as the
 * creating lambda. It then derives the index key from the primary type and the qualifier and
 * passes both to registerFactory.
 */
package app.registerinfo.di;

import app.registerinfo.RegisterInfoViewModel;

import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RegisterInfoModuleDefinition extends Lambda implements Function1 {
    public static final RegisterInfoModuleDefinition INSTANCE = new RegisterInfoModuleDefinition();

    public RegisterInfoModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module receiver = (org.koin.core.module.Module) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        RegisterInfoViewModelFactory registerInfoViewModelFactory = RegisterInfoViewModelFactory.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion qualifiers = org.koin.core.registry.ScopeRegistry.Companion;
        // The root scope qualifier makes the definition resolvable from the root scope and not
        // from a named custom scope.
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // With Factory kind, Koin calls the lambda on each resolution and keeps no shared
        // instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // No definition qualifier and no secondary types are given, so the view model is bound
        // only under its own class.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RegisterInfoViewModel.class), null, registerInfoViewModelFactory, kind, EmptyList.INSTANCE);
        // Register the definition under its index key, without overriding an existing one
        TextBuilderKt.registerFactory(beanDefinition, receiver, LazyFactory.resolveName(beanDefinition.getPrimaryType(), null, qualifier), false);
        return Unit.INSTANCE;
    }
}
