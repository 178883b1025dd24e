/*
 * Registers the handler that decides whether navigations are overridden. It is given the HTTP
 * configuration, the whitelist repository and the URL mapping, all resolved from the Koin scope.
 * It also receives the payment rules as a function bound to the resolved PaymentConfig.
 */
package app.di.modules;

import app.di.ApiConfig.HttpConfig;
import app.payment.config.PaymentConfig;
import app.web.InterWidgetUrlMapping;
import app.web.cookie.ShouldOverrideUriHandler;

import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UrlWhitelistModule extends Lambda<ShouldOverrideUriHandler> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ShouldOverrideUriHandler> {
    public static final UrlWhitelistModule INSTANCE = new UrlWhitelistModule();

    public UrlWhitelistModule() {
        super(2);
    }

    @Override
    public final ShouldOverrideUriHandler invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentConfig is resolved untyped and wrapped in the filter. The handler therefore sees
        // only a Uri-to-boolean function, and the config is resolved on every resolution of this
        // definition.
        return new ShouldOverrideUriHandler((HttpConfig) receiver.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null), (WhitelistRepository) receiver.get(Reflection.getOrCreateKotlinClass(WhitelistRepository.class), null, null), (InterWidgetUrlMapping) receiver.get(Reflection.getOrCreateKotlinClass(InterWidgetUrlMapping.class), null, null), new ShouldOverrideUrlFilter(receiver.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null)));
    }
}
