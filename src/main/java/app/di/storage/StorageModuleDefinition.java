package app.di.storage;

import app.userinfo.UserInfoDataSource;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import r0.b.c.e.c;
import r0.b.c.g.e;
import r0.b.c.i.a_2;

/**
 * Registers one UserInfoDataSource singleton under the root qualifier, with no name and no
 * secondary types.
 */
public final class StorageModuleDefinition extends Lambda implements Function1<a_2, Unit> {
    public static final StorageModuleDefinition INSTANCE = new StorageModuleDefinition();

    public StorageModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(a_2 module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        UserInfoStoreProvider userInfoStoreProvider = UserInfoStoreProvider.INSTANCE;
        c kind = c.Singleton;
        r0.b.c.l.c registry = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        r0.b.c.e.a_2 userInfoDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserInfoDataSource.class), null, userInfoStoreProvider, kind, secondaryTypes);
        // The factory is kept only when module.a is true; otherwise the definition is built but
        // not added to module.b.
        e userInfoFactory = g0.c.b.a.a_2.P(userInfoDefinition, module, p.h2(userInfoDefinition.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(userInfoFactory);
        }
        return Unit.INSTANCE;
    }
}
