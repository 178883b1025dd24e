/*
 * Decides whether a Uri matches one of the payment-related navigation rules, as a function bound
 * to a PaymentConfig. The rules are checked in a fixed order and the first hit returns true. They
 * are: a redirect path on a first payment host; a base-URL prefix with a path that fits a
 * PaymentConfig pattern; either of two pay paths on a second host; a fixed path on the portal
 * host; and a page pattern with a condition on the query. Only the base URL and the two patterns
 * come from PaymentConfig.
 */
package app.di.modules;

import android.net.Uri;

import app.payment.config.PaymentConfig;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShouldOverrideUrlFilter
        extends FunctionReferenceImpl
        implements Function1 {
    /**
     * Arity 1 with the config bound as receiver. The name and descriptor identify the reference;
     * the body below evaluates the rules itself.
     */
    public ShouldOverrideUrlFilter(Object paymentConfig) {
        super(1, paymentConfig, PaymentConfig.class, "invoke", "invoke(Landroid/net/Uri;)Z", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-Uri argument fails this cast, and a null argument fails the next check.
        Uri uri = (Uri) p0;
        int i;
        // Each rule sets i to 1 on a match, and a later rule runs only while i is still 0.
        boolean result = false;
        Intrinsics.checkNotNullParameter(uri, "p0");
        PaymentConfig receiver = (PaymentConfig) this.receiver;
        Objects.requireNonNull(receiver);
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A null host never equals the constant, so relative or opaque Uris skip this rule.
        if (Intrinsics.areEqual(uri.getHost(), "payment.unzer.com")) {
            String path = uri.getPath();
            // This is a prefix test, so any path starting with the redirect prefix matches,
            // including longer paths below it.
            i = (path != null && kotlin.text.StringsKt.startsWith(path, "/v1/redirect", false)) ? 1 : 0;
        } else {
            i = 0;
        }
        if (i == 0) {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
            if (kotlin.text.StringsKt.startsWith(uri2, receiver.httpConfig.baseUrl, false)) {
                String path2 = uri.getPath();
                if (path2 != null ? PaymentConfig.giropayRedirectPattern.matches(path2) : false) {
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if (i == 0) {
                // For this host, either pay path prefix is enough.
                if (Intrinsics.areEqual(uri.getHost(), "spg.evopayments.eu")) {
                    String path3 = uri.getPath();
                    if (!(path3 != null ? kotlin.text.StringsKt.startsWith(path3, "/pay/giropay.aspx", false) : false)) {
                        String path4 = uri.getPath();
                        i = (path4 != null && kotlin.text.StringsKt.startsWith(path4, "/pay/payssl.aspx", false)) ? 1 : 0;
                    } else {
                        i = 1;
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {
                    String host = uri.getHost();
                    Intrinsics.checkNotNullParameter("^(http[s]?://)", "pattern");
                    Pattern compile = Pattern.compile("^(http[s]?://)");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(compile, "nativePattern");
                    Intrinsics.checkNotNullParameter("https://www.shipping-portal.example", "input");
                    Intrinsics.checkNotNullParameter("", "replacement");
                    // host part of the portal URL, scheme stripped
                    String portalHost = compile.matcher("https://www.shipping-portal.example").replaceFirst("");
                    Intrinsics.checkNotNullExpressionValue(portalHost, "nativePattern.matcher(in…replaceFirst(replacement)");
                    // The comparison works only because the stripped constant has no path or port,
                    // which leaves a bare host to compare with getHost.
                    if (Intrinsics.areEqual(host, portalHost)) {
                        String path5 = uri.getPath();
                        i = (path5 != null && kotlin.text.StringsKt.startsWith(path5, "/int-versenden/gw/nullpay", false)) ? 1 : 0;
                    } else {
                        i = 0;
                    }
                    if (i == 0) {
                        // This rule ignores the host. With a matching path, a missing query gives
                        // true, a query containing the product-selection type gives true, and any
                        // other query such as a=1 gives false.
                        String path6 = uri.getPath();
                        if (!(path6 != null ? PaymentConfig.frankingPagePattern.matches(path6) : false)) {
                            i = 0;
                        } else {
                            String encodedQuery = uri.getEncodedQuery();
                            if (encodedQuery != null) {
                                i = kotlin.text.StringsKt.contains(encodedQuery, "type=ShipmentEditorProductSelection", false) ? 1 : 0;
                            } else {
                                i = 1;
                            }
                        }
                        if (i != 0) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        // The result is boxed because the erased Function1 signature returns Object.
        return Boolean.valueOf(result);
    }
}
