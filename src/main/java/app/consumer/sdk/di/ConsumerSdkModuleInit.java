package app.consumer.sdk.di;

import app.consumer.sdk.Placeholder;
import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;
import k0.u.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.e.c;
import r0.b.c.g.e;

/**
 * Module body that registers Placeholder as a singleton under the root qualifier, with no
 * secondary types.
 */
public final class ConsumerSdkModuleInit extends Lambda implements Function1 {
    public static final ConsumerSdkModuleInit instance = new ConsumerSdkModuleInit();
    public ConsumerSdkModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        r0.b.c.i.a_2 $receiver = (r0.b.c.i.a_2) receiver;
        Intrinsics.f($receiver, "$this$module");
        ConsumerSdkServiceFactory instance = ConsumerSdkServiceFactory.instance;
        c kind = c.Singleton;
        r0.b.c.l.c koinDefaults = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        EmptyList emptyList = EmptyList.a;
        // Binds Placeholder's class to ConsumerSdkServiceFactory with the root qualifier and an
        // empty secondary-type list.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<Placeholder>(rootQualifier, Reflection.a(Placeholder.class), null, instance, kind, emptyList);
        boolean notLazyCheck = false;
        // The index key is built from the definition's class and the root qualifier, so a second
        // Placeholder definition here would share this key.
        e instanceFactory = TextBuilderKt.createAndRegister(beanDefinition, $receiver, LazyFactory.indexKey(beanDefinition.b, null, rootQualifier), notLazyCheck);
        // Eagerly created definitions are collected by the module
        if ($receiver.a) {
            $receiver.b.add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
