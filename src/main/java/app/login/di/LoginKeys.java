package app.login.di;

import lib.info.LazyFactory;

/**
 * Qualifiers that tell apart the two String URLs and the two UserLoginUseCase entries, which share
 * a type.
 */
public final class LoginKeys {
    public final static r0.b.c.k.a_2 pwdLoginUrlKey = LazyFactory.named("pwdLoginUrl");
    public final static r0.b.c.k.a_2 mfaLoginUrlKey = LazyFactory.named("mfaLoginUrl");
    public final static r0.b.c.k.a_2 pwdLoginKey = LazyFactory.named("pwdLogin");
    public final static r0.b.c.k.a_2 mfaLoginKey = LazyFactory.named("mfaLogin");

    /**
     * Module whose contents are declared in LoginModule.invoke.
     */
    public final static r0.b.c.i.a_2 loginModule = LazyFactory.module(false, LoginModule.instance, 1);

}
