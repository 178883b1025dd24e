/*
 * Classifies a URI by testing ordered cases and calling the first matching callback: payment,
 * own-domain inter-widget path, own-domain registration path, then own-domain whitelist lookup,
 * with whenOtherUri as the fallback. A null callback disables its case. The result is true
 * whenever a specific case matched, including a whitelist miss handed to whenOtherUri. Only the
 * final fallback returns whenOtherUri's own answer. Registration URIs are rewritten onto
 * httpConfig.baseUrl before their callback sees them, and whitelist hits pass on the entry's URI
 * instead of the original.
 */
package app.web.cookie;

import app.di.ApiConfig.HttpConfig;
import app.web.DomainUrlUtils;
import app.web.InterWidgetUrlMapping;

import android.net.Uri;

import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository;
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShouldOverrideUriHandler implements ShouldOverrideUriUseCase {
    /**
     * Matched case-sensitively against the start of the path, so "/registrierung" also matches
     * "/registrierung/schritt" and "/registrierungV2".
     */
    public static final List<String> REGISTRATION_PATHS = kotlin.collections.CollectionsKt.listOf(new String[]{"/registrierung", "/de/privatkunden/kundenkonto/registrierung.html", "/de/privatkunden/kundenkonto/meine-daten/vervollstaendigen.html"});
    /**
     * Appended to baseUrl to form the in-app registration target; it ends with a slash, so the
     * optional query follows it directly.
     */
    public static final String REGISTRATION_PREFIX = "/int-stammdaten/appView/registrierungV2/";
    public final HttpConfig httpConfig;
    /**
     * Predicate for the first case; it is consulted only when whenPaymentUri is non-null.
     */
    public final Function1<Uri, Boolean> isPaymentUri;
    public final InterWidgetUrlMapping interWidget;
    public final WhitelistRepository whitelistRepository;

    public ShouldOverrideUriHandler(HttpConfig httpConfig, WhitelistRepository repository, InterWidgetUrlMapping interWidget, Function1<? super Uri, Boolean> isPaymentUri) {
        Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");
        Intrinsics.checkNotNullParameter(repository, "whitelistRepository");
        Intrinsics.checkNotNullParameter(interWidget, "interWidget");
        Intrinsics.checkNotNullParameter(isPaymentUri, "isPaymentUri");
        this.httpConfig = httpConfig;
        this.whitelistRepository = repository;
        this.interWidget = interWidget;
        this.isPaymentUri = (Function1<Uri, Boolean>) isPaymentUri;
    }

    @Override
    public boolean invoke(Uri uri, boolean whitelistEnabled, Function1<? super Uri, Unit> whenPaymentUri, Function1<? super Uri, Unit> whenInterWidgetUri, Function1<? super Uri, Unit> whenWhitelistedUri, Function1<? super Uri, Unit> whenRegistrationUri, Function1<? super Uri, Boolean> whenOtherUri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(whenOtherUri, "whenOtherUri");
        // Starts true; only the final else branch overwrites it, with whenOtherUri's result.
        boolean handled = true;
        // Payment is tested first, so a payment URI on the own domain never reaches the
        // inter-widget or registration checks.
        if (whenPaymentUri != null && this.isPaymentUri.invoke(uri).booleanValue()) {
            whenPaymentUri.invoke(uri);
        } else {
            if (whenInterWidgetUri != null && DomainUrlUtils.isOwnDomainUrl(uri)) {
                String rawPath = uri.getPath();
                boolean isInterWidgetPath;
                if (rawPath != null) {
                    InterWidgetUrlMapping interWidget = this.interWidget;
                    Objects.requireNonNull(interWidget);
                    Intrinsics.checkNotNullParameter(rawPath, "path");
                    // Exact match of the whole path against the mapping's keys: "/a" and "/a/" are
                    // different keys, and a null path never matches.
                    isInterWidgetPath = interWidget.getUrlMappings().containsKey(rawPath);
                } else {
                    isInterWidgetPath = false;
                }
                if (isInterWidgetPath) {
                    whenInterWidgetUri.invoke(uri);
                    return handled;
                }
            }
            if (whenRegistrationUri != null) {
                boolean isRegistrationUri = false;
                if (DomainUrlUtils.isOwnDomainUrl(uri)) {
                    String rawPath2 = uri.getPath();
                    if (rawPath2 != null) {
                        for (String registrationPath : REGISTRATION_PATHS) {
                            if (kotlin.text.StringsKt.startsWith(rawPath2, registrationPath, false)) {
                                isRegistrationUri = true;
                                break;
                            }
                        }
                    }
                }
                if (isRegistrationUri) {
                    // Registration pages are redirected to the in-app registration view, keeping the query
                    String encodedQuery = uri.getEncodedQuery();
                    StringBuilder sb = new StringBuilder().append(this.httpConfig.baseUrl).append(REGISTRATION_PREFIX);
                    String query;
                    // A missing query adds no "?": for baseUrl B and query "x=1", the target is B
                    // followed by "/int-stammdaten/appView/registrierungV2/?x=1"; with no query,
                    // it ends at the slash.
                    if (encodedQuery == null || (query = "?" + encodedQuery) == null) {
                        query = "";
                    }
                    Uri parse = Uri.parse(sb.append(query).toString());
                    Intrinsics.checkNotNullExpressionValue(parse, "registrationTargetUri(uri.encodedQuery)");
                    whenRegistrationUri.invoke(parse);
                    return handled;
                }
            }
            // The whitelist lookup runs only when the caller enables it; otherwise own-domain URIs
            // fall through to the plain fallback below.
            if (whenWhitelistedUri != null && DomainUrlUtils.isOwnDomainUrl(uri) && whitelistEnabled) {
                WhitelistRepository.Entry entry = this.whitelistRepository.getEntry(uri);
                if (entry != null) {
                    whenWhitelistedUri.invoke(entry.getUri());
                } else {
                    // A whitelist miss still returns true, and whenOtherUri's Boolean is ignored
                    // here.
                    whenOtherUri.invoke(uri);
                }
            } else {
                handled = whenOtherUri.invoke(uri).booleanValue();
            }
        }
        return handled;
    }
}
