/*
 * A Koin definition lambda that resolves ApiConfig from the scope on each call and returns its
 * configUrl result for a fixed key: "pwd" for ZERO and "mfa" for ONE.
 */
package unnamed;

import app.di.ApiConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthTypeProvider extends Lambda implements Function2 {
    public final static AuthTypeProvider ZERO = new AuthTypeProvider(0);
    public final static AuthTypeProvider ONE = new AuthTypeProvider(1);
    public final int variant;

    public AuthTypeProvider(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        switch (this.variant) {
            case 0: {
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                // The parameters holder is only checked for null and is never read.
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) args, "it");
                // Resolved with no qualifier and no parameters, so the unqualified ApiConfig
                // definition is used; if the scope has none, this get call fails.
                ApiConfig apiConfig = (ApiConfig) $this$single.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
                return apiConfig.configUrl("pwd");
            }
            case 1: {
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) args, "it");
                ApiConfig apiConfig = (ApiConfig) $this$single.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
                return apiConfig.configUrl("mfa");
            }
            default:
                // Any variant other than 0 or 1 throws a NullPointerException here.
                throw null;
        }
    }
}
