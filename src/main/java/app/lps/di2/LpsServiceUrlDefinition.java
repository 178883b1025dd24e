/*
 * Derives the LPS service URL from the configured API base URL by resolving the relative path
 * "lpsService/customer/v22/" against it.
 */
package app.lps.di2;

import java.net.URL;

import kotlin.jvm.internal.Lambda;

import app.apiclient.config.ApiClientConfig;
import app.util.text.TextBuilderKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class LpsServiceUrlDefinition extends Lambda implements Function2 {
    public static final LpsServiceUrlDefinition instance = new LpsServiceUrlDefinition();

    public LpsServiceUrlDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        try {
            URL baseUrl = ((ApiClientConfig) TextBuilderKt.resolveWithQualifier((Scope) receiver, "$this$single", (org.koin.core.parameter.ParametersHolder) args, "it", ApiClientConfig.class, null, null)).baseUrl;
            // Standard relative resolution applies. A base path ending in /api/ yields
            // /api/lpsService/customer/v22/, while /api without a trailing slash has its last
            // segment replaced, giving /lpsService/customer/v22/.
            return new URL(baseUrl, "lpsService/customer/v22/");
        } catch (Throwable thrown) {
            // The URL constructor's checked MalformedURLException passes through unchanged; the
            // throw only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
