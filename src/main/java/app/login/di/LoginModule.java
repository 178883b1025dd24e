/*
 * Fills the Koin module that LoginKeys builds. invoke receives the Module and adds eight
 * definitions to it, each indexed by primary type, qualifier and the root scope qualifier. The two
 * UserLoginUseCase factories and the two String singletons share a type and are told apart only by
 * the LoginKeys qualifiers. ShowLogin, LoginRefreshThunk and GetUserInfoUseCase are unqualified
 * factories, and IsLoggedInUseCase is an unqualified singleton. Every Singleton definition is also
 * queued as an eager instance when the module is flagged created-at-start.
 */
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

public final class LoginModule extends Lambda implements Function1 {
    /**
     * Single shared instance; LoginKeys.loginModule is built from it.
     */
    public static final LoginModule instance = new LoginModule();

    @Override
    public Object invoke(Object moduleArg) {
        // The argument must be the Koin Module being filled, because every definition below is
        // registered into it; any other type fails this cast with ClassCastException.
        org.koin.core.module.Module kotlinModule = (org.koin.core.module.Module) moduleArg;

        org.koin.core.qualifier.Qualifier key = LoginKeys.pwdLoginKey;
        // The root-scope qualifier, kind and empty secondary-type list set up here are reused by
        // later definitions; kind stays Factory, so every definition that reuses it yields a new
        // instance per lookup.
        QuavotiaViewModelProvider provider = QuavotiaViewModelProvider.ZERO;
        org.koin.core.registry.ScopeRegistry.Companion root = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootDef = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // BeanDefinition takes the scope qualifier, primary type, qualifier, definition function,
        // kind and secondary types, in that order; here the definition comes from
        // QuavotiaViewModelProvider.ZERO under pwdLoginKey.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(UserLoginUseCase.class), key, provider, kind, emptyList);
        // The index key combines primary type, qualifier and scope, so this entry and the
        // mfaLoginKey entry below can both exist for UserLoginUseCase without one replacing the
        // other.
        TextBuilderKt.registerFactory(beanDefinition, kotlinModule, LazyFactory.indexKey(beanDefinition.getPrimaryType(), key, rootDef), false);

        org.koin.core.qualifier.Qualifier key2 = LoginKeys.mfaLoginKey;
        // Same type and kind as the previous definition, with a different qualifier and provider
        // constant; resolving UserLoginUseCase with mfaLoginKey reaches this one.
        QuavotiaViewModelProvider provider2 = QuavotiaViewModelProvider.ONE;

        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(UserLoginUseCase.class), key2, provider2, kind, emptyList);
        TextBuilderKt.registerFactory(beanDefinition2, kotlinModule, LazyFactory.indexKey(beanDefinition2.getPrimaryType(), key2, rootDef), false);

        org.koin.core.qualifier.Qualifier key3 = LoginKeys.pwdLoginUrlKey;
        AuthTypeProvider provider3 = AuthTypeProvider.ZERO;
        // The login URLs are Singleton Strings: each provider runs once, and later lookups get the
        // same value, including the ones made by PwdLoginUrlParams and MfaLoginUrlParams.
        org.koin.core.definition.Kind kind3 = org.koin.core.definition.Kind.Singleton;
        EmptyList emptyList3 = EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(String.class), key3, provider3, kind3, emptyList3);
        org.koin.core.instance.SingleInstanceFactory registerDef1 = TextBuilderKt.createAndRegister(beanDefinition3, kotlinModule, LazyFactory.indexKey(beanDefinition3.getPrimaryType(), key3, rootDef), false);
        // A singleton goes on the eager list only when the module is created-at-start; in that
        // case Koin builds it at startup rather than on first lookup.
        if (kotlinModule.get_createdAtStart()) {
            kotlinModule.getEagerInstances().add(registerDef1);
        }

        org.koin.core.qualifier.Qualifier key4 = LoginKeys.mfaLoginUrlKey;
        // AuthTypeProvider.ONE supplies the value stored under mfaLoginUrlKey.
        AuthTypeProvider provider4 = AuthTypeProvider.ONE;
        org.koin.core.definition.Kind kind4 = org.koin.core.definition.Kind.Singleton;
        EmptyList emptyList4 = EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(String.class), key4, provider4, kind4, emptyList4);
        org.koin.core.instance.SingleInstanceFactory registerDef2 = TextBuilderKt.createAndRegister(beanDefinition4, kotlinModule, LazyFactory.indexKey(beanDefinition4.getPrimaryType(), key4, rootDef), false);
        if (kotlinModule.get_createdAtStart()) {
            kotlinModule.getEagerInstances().add(registerDef2);
        }

        WebLoginClientFactory webLoginClientFactory = WebLoginClientFactory.instance;
        // ShowLogin has no qualifier; WebLoginClientFactory takes its WebViewClient and URL from
        // the parameters given at resolution, in the order that PwdLoginUrlParams and
        // MfaLoginUrlParams produce.
        org.koin.core.definition.BeanDefinition showLoginDefinition = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(ShowLogin.class), null, webLoginClientFactory, kind, emptyList);
        TextBuilderKt.registerFactory(showLoginDefinition, kotlinModule, LazyFactory.indexKey(showLoginDefinition.getPrimaryType(), null, rootDef), false);

        LoginPresenterFactory loginPresenterFactory = LoginPresenterFactory.instance;
        // LoginRefreshThunk is a factory, so each lookup passes its own CoroutineScope, WebView
        // and callback to LoginPresenterFactory.
        org.koin.core.definition.BeanDefinition presenterDefinition = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(LoginRefreshThunk.class), null, loginPresenterFactory, kind, emptyList);
        TextBuilderKt.registerFactory(presenterDefinition, kotlinModule, LazyFactory.indexKey(presenterDefinition.getPrimaryType(), null, rootDef), false);
        // Registered under one GetUserInfoUseCase class, while its definition function comes from
        // getDefinition on another class with the same simple name.
        org.koin.core.definition.BeanDefinition userInfoDefinition = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase.class), null, de.zaldelor.dhlpaket.base.usecase.GetUserInfoUseCase.getDefinition(), kind, emptyList);
        TextBuilderKt.registerFactory(userInfoDefinition, kotlinModule, LazyFactory.indexKey(userInfoDefinition.getPrimaryType(), null, rootDef), false);

        LoginServiceFactory loginServiceFactory = LoginServiceFactory.instance;
        // Passes Kind.Singleton directly instead of the reused kind variable, so a single
        // IsLoggedInUseCase instance is shared.
        org.koin.core.definition.BeanDefinition loggedInDefinition = new org.koin.core.definition.BeanDefinition<>(rootDef, Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class), null, loginServiceFactory, org.koin.core.definition.Kind.Singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory registerDef3 = TextBuilderKt.createAndRegister(loggedInDefinition, kotlinModule, LazyFactory.indexKey(loggedInDefinition.getPrimaryType(), null, rootDef), false);
        if (kotlinModule.get_createdAtStart()) {
            kotlinModule.getEagerInstances().add(registerDef3);
        }

        // The module is changed in place; Unit is returned only to satisfy the Kotlin function
        // contract.
        return Unit.INSTANCE;
    }

    public LoginModule() {
        // Arity 1 matches the single Module argument of invoke.
        super(1);
    }

}
