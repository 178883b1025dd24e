/*
 * Declares the four Koin qualifiers that separate the two UserLoginUseCase factories and the two
 * login-URL String singletons, and builds the Koin module whose definitions LoginModule.instance
 * fills in.
 */
package app.login.di;

import lib.info.LazyFactory;

public final class LoginKeys {
    public final static org.koin.core.qualifier.Qualifier pwdLoginUrlKey = LazyFactory.named("pwdLoginUrl");
    public final static org.koin.core.qualifier.Qualifier mfaLoginUrlKey = LazyFactory.named("mfaLoginUrl");
    public final static org.koin.core.qualifier.Qualifier pwdLoginKey = LazyFactory.named("pwdLogin");
    public final static org.koin.core.qualifier.Qualifier mfaLoginKey = LazyFactory.named("mfaLogin");

    public final static org.koin.core.module.Module loginModule = LazyFactory.module(false, LoginModule.instance, 1);

}
