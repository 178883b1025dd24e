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

/**
 * Module body. It registers the single RegisterInfoViewModel definition.
 */
public final class RegisterInfoModuleDefinition extends Lambda implements Function1 {
    public static final RegisterInfoModuleDefinition INSTANCE = new RegisterInfoModuleDefinition();

    public RegisterInfoModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        r0.b.c.i.a_2 receiver = (r0.b.c.i.a_2) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        RegisterInfoViewModelFactory registerInfoViewModelFactory = RegisterInfoViewModelFactory.INSTANCE;
        r0.b.c.l.c qualifiers = r0.b.c.l.c.a;
        r0.b.c.k.a_2 qualifier = r0.b.c.l.c.b;
        // Factory kind, which fits a factory that returns a new view model each time.
        r0.b.c.e.c kind = r0.b.c.e.c.Factory;
        // Binds RegisterInfoViewModelFactory to the RegisterInfoViewModel class. It passes an
        // empty list as the last argument.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2(qualifier, Reflection.getOrCreateKotlinClass(RegisterInfoViewModel.class), null, registerInfoViewModelFactory, kind, EmptyList.INSTANCE);
        // Register the definition under its index key, without overriding an existing one
        TextBuilderKt.registerFactory$default(beanDefinition, receiver, LazyFactory.resolveName(beanDefinition.b, null, qualifier), false);
        // Returns Unit because the module body exists only for its side effect.
        return Unit.INSTANCE;
    }
}
