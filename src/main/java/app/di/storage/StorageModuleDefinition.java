/*
 * Module body for the storage Koin module. It registers one root-scope singleton,
 * UserInfoDataSource, backed by UserInfoStoreProvider.INSTANCE. The definition has no qualifier
 * and no secondary types. It is passed with the module and a p.h2 key to g0.c.b.a.a_2.P, and the
 * factory is queued for eager creation only when the module has createdAtStart set.
 */
package app.di.storage;

import app.userinfo.UserInfoDataSource;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class StorageModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final StorageModuleDefinition INSTANCE = new StorageModuleDefinition();

    public StorageModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        UserInfoStoreProvider userInfoStoreProvider = UserInfoStoreProvider.INSTANCE;
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        // The root qualifier places the single UserInfoDataSource in the root scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition userInfoDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserInfoDataSource.class), null, userInfoStoreProvider, kind, secondaryTypes);
        SingleInstanceFactory userInfoFactory = g0.c.b.a.a_2.P(userInfoDefinition, module, p.h2(userInfoDefinition.getPrimaryType(), null, rootQualifier), false);
        // When the flag is off, the data source and its SharedPreferences file are not opened
        // until UserInfoDataSource is first requested.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(userInfoFactory);
        }
        return Unit.INSTANCE;
    }
}
