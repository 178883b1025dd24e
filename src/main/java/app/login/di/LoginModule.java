package app.login.di;

import app.login.LoginRefreshThunk;

import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase;
import de.zaldelor.dhlpaket.base.usecase.ShowLogin;
import de.zaldelor.dhlpaket.base.usecase.UserLoginUseCase;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.info.LazyFactory;
import app.util.text.TextBuilderKt;

import unnamed.QuavotiaViewModelProvider;
import unnamed.AuthTypeProvider;

/**
 * Declares the login bindings. Two UserLoginUseCase entries and two String entries share a type,
 * so only their LoginKeys qualifier tells them apart. A lookup has to pass the matching qualifier.
 */
public final class LoginModule extends Lambda implements Function1 {
    public static final LoginModule instance = new LoginModule();

    @Override
    public Object invoke(Object moduleArg) {
        r0.b.c.i.a_2 kotlinModule = (r0.b.c.i.a_2) moduleArg;

        r0.b.c.k.a_2 key = LoginKeys.pwdLoginKey;
        QuavotiaViewModelProvider provider = QuavotiaViewModelProvider.ZERO;
        r0.b.c.l.c root = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootDef = r0.b.c.l.c.b;
        r0.b.c.e.c kind = r0.b.c.e.c.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Keys and providers pair up: ZERO with pwdLoginKey here, and ONE with mfaLoginKey below.
        // Changing one side without the other mismatches them.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(UserLoginUseCase.class), key, provider, kind, emptyList);
        // The index key repeats the qualifier passed to the definition, so both must change
        // together.
        TextBuilderKt.registerFactory(beanDefinition, kotlinModule, LazyFactory.indexKey(beanDefinition.b, key, rootDef), false);

        r0.b.c.k.a_2 key2 = LoginKeys.mfaLoginKey;
        QuavotiaViewModelProvider provider2 = QuavotiaViewModelProvider.ONE;

        r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(UserLoginUseCase.class), key2, provider2, kind, emptyList);
        TextBuilderKt.registerFactory(beanDefinition2, kotlinModule, LazyFactory.indexKey(beanDefinition2.b, key2, rootDef), false);

        r0.b.c.k.a_2 key3 = LoginKeys.pwdLoginUrlKey;
        AuthTypeProvider provider3 = AuthTypeProvider.ZERO;
        // The URL Strings use the Singleton kind, unlike the Factory entries above. They go
        // through createAndRegister, whose result is added to kotlinModule.b only when
        // kotlinModule.a is true.
        r0.b.c.e.c kind3 = r0.b.c.e.c.Singleton;
        EmptyList emptyList3 = EmptyList.INSTANCE;
        r0.b.c.e.a_2 beanDefinition3 = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(String.class), key3, provider3, kind3, emptyList3);
        r0.b.c.g.e registerDef1 = TextBuilderKt.createAndRegister(beanDefinition3, kotlinModule, LazyFactory.indexKey(beanDefinition3.b, key3, rootDef), false);
        if (kotlinModule.a) {
            kotlinModule.b.add(registerDef1);
        }

        r0.b.c.k.a_2 key4 = LoginKeys.mfaLoginUrlKey;
        AuthTypeProvider provider4 = AuthTypeProvider.ONE;
        r0.b.c.e.c kind4 = r0.b.c.e.c.Singleton;
        EmptyList emptyList4 = EmptyList.INSTANCE;
        r0.b.c.e.a_2 beanDefinition4 = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(String.class), key4, provider4, kind4, emptyList4);
        r0.b.c.g.e registerDef2 = TextBuilderKt.createAndRegister(beanDefinition4, kotlinModule, LazyFactory.indexKey(beanDefinition4.b, key4, rootDef), false);
        if (kotlinModule.a) {
            kotlinModule.b.add(registerDef2);
        }

        WebLoginClientFactory webLoginClientFactory = WebLoginClientFactory.instance;
        // ShowLogin and LoginRefreshThunk carry no qualifier, so each type has one unqualified
        // entry. Their factories read call parameters by index, so they use the Factory kind.
        r0.b.c.e.a_2 showLoginDefinition = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(ShowLogin.class), null, webLoginClientFactory, kind, emptyList);
        TextBuilderKt.registerFactory(showLoginDefinition, kotlinModule, LazyFactory.indexKey(showLoginDefinition.b, null, rootDef), false);

        LoginPresenterFactory loginPresenterFactory = LoginPresenterFactory.instance;
        r0.b.c.e.a_2 presenterDefinition = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(LoginRefreshThunk.class), null, loginPresenterFactory, kind, emptyList);
        TextBuilderKt.registerFactory(presenterDefinition, kotlinModule, LazyFactory.indexKey(presenterDefinition.b, null, rootDef), false);

        LoginServiceFactory loginServiceFactory = LoginServiceFactory.instance;
        // IsLoggedInUseCase takes the Singleton kind and the same conditional add as the URL
        // entries.
        r0.b.c.e.a_2 loggedInDefinition = new r0.b.c.e.a_2<>(rootDef, Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class), null, loginServiceFactory, r0.b.c.e.c.Singleton, emptyList);
        r0.b.c.g.e registerDef3 = TextBuilderKt.createAndRegister(loggedInDefinition, kotlinModule, LazyFactory.indexKey(loggedInDefinition.b, null, rootDef), false);
        if (kotlinModule.a) {
            kotlinModule.b.add(registerDef3);
        }

        // Declarations are side effects on kotlinModule, so the result is only Unit.
        return Unit.INSTANCE;
    }

    public LoginModule() {
        super(1);
    }

}
