/*
 * Rebuilds the payment configuration carried in an intent and, once it parses, sends one analytics
 * request for the authorization from the same intent. Work runs in onHandleIntent on the
 * IntentService worker thread, one intent at a time, and reads two string extras: the
 * authorization and the configuration JSON. The configuration is walked key by key at the top
 * level and then through each nested section (analytics, braintreeApi, paypal, androidPay,
 * payWithVenmo, kount, unionPay, visaCheckout, graphQL, samsungPay). The send call receives the
 * authorization and the analytics URL found in that walk. A required key that fails to parse stops
 * the send.
 */
package com.braintreepayments.api.internal;

import support.analytics.AnalyticsSender;

import android.app.IntentService;
import android.content.Intent;

import lib.braintree.api.exceptions.ApiException;
import lib.braintree.api.internal.AnalyticsRequest;
import lib.braintree.api.models.Authorization;
import lib.braintree.api.models.SupportedCards;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an IntentService, intents are queued, handled one by one off the main thread, and the service
 * stops itself once the queue is empty.
 */
public class AnalyticsIntentService extends IntentService {
    public AnalyticsIntentService() {
        super(AnalyticsIntentService.class.getSimpleName());
        // With redelivery on, the system restarts the service with the same intent if its process
        // dies before onHandleIntent returns, so a queued event is retried rather than dropped.
        setIntentRedelivery(true);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is skipped without error.
        if (intent != null) {
            try {
                // The extra keys are the full class-qualified strings, so a sender must use
                // exactly these keys. Authorization parsing sits inside the try, so any
                // ApiException or JSONException raised here abandons the intent before the
                // configuration is read.
                Authorization authorization = Authorization.fromString(intent.getStringExtra("com.braintreepayments.api.internal.AnalyticsIntentService.EXTRA_AUTHORIZATION"));
                String configurationJson = intent.getStringExtra("com.braintreepayments.api.internal.AnalyticsIntentService.EXTRA_CONFIGURATION");
                Set challenges = new HashSet();
                // A missing configuration is silently ignored, like any other parse failure
                if (configurationJson != null) {
                    JSONObject configuration = new JSONObject(configurationJson);
                    // isNull is true both for a missing key and for an explicit JSON null. Testing
                    // it first keeps optString from turning a JSON null into the text "null", and
                    // the same guard repeats for every optional string below.
                    if (!configuration.isNull("assetsUrl")) {
                        configuration.optString("assetsUrl", "");
                    }
                    // getString throws JSONException when the key is absent, so clientApiUrl,
                    // environment and merchantId are required. If any of them is missing, the
                    // catch at the end swallows the error and no analytics request is sent.
                    configuration.getString("clientApiUrl");
                    JSONArray challengesArray = configuration.optJSONArray("challenges");
                    if (challengesArray != null) {
                        for (int i = 0; i < challengesArray.length(); i++) {
                            // Entries are converted to their text form, and duplicates collapse
                            // because the target is a set.
                            challenges.add(challengesArray.optString(i, ""));
                        }
                    }
                    configuration.getString("environment");
                    configuration.getString("merchantId");
                    if (!configuration.isNull("merchantAccountId")) {
                        configuration.optString("merchantAccountId", null);
                    }
                    // Each missing section is replaced with an empty object, so the lookups that
                    // follow fall back to their defaults instead of dereferencing null.
                    JSONObject analytics = configuration.optJSONObject("analytics");
                    if (analytics == null) {
                        analytics = new JSONObject();
                    }
                    // Example: {"analytics":{"url":"u"}} yields "u". A missing analytics section,
                    // a missing url or "url": null all yield null, and that null is passed on to
                    // AnalyticsSender.send unchanged.
                    String analyticsUrl = !analytics.isNull("url") ? analytics.optString("url", null) : null;
                    JSONObject braintreeApi = configuration.optJSONObject("braintreeApi");
                    if (braintreeApi == null) {
                        braintreeApi = new JSONObject();
                    }
                    if (!braintreeApi.isNull("accessToken")) {
                        braintreeApi.optString("accessToken", "");
                    }
                    if (!braintreeApi.isNull("url")) {
                        braintreeApi.optString("url", "");
                    }
                    SupportedCards.fromJson(configuration.optJSONObject("creditCards"));
                    configuration.optBoolean("paypalEnabled", false);
                    JSONObject paypal = configuration.optJSONObject("paypal");
                    if (paypal == null) {
                        paypal = new JSONObject();
                    }
                    if (!paypal.isNull("displayName")) {
                        paypal.optString("displayName", null);
                    }
                    if (!paypal.isNull("clientId")) {
                        paypal.optString("clientId", null);
                    }
                    if (!paypal.isNull("privacyUrl")) {
                        paypal.optString("privacyUrl", null);
                    }
                    if (!paypal.isNull("userAgreementUrl")) {
                        paypal.optString("userAgreementUrl", null);
                    }
                    if (!paypal.isNull("directBaseUrl")) {
                        paypal.optString("directBaseUrl", null);
                    }
                    if (!paypal.isNull("environment")) {
                        paypal.optString("environment", null);
                    }
                    // Unlike the other flags, touchDisabled defaults to true when absent.
                    paypal.optBoolean("touchDisabled", true);
                    if (!paypal.isNull("currencyIsoCode")) {
                        paypal.optString("currencyIsoCode", null);
                    }
                    JSONObject androidPay = configuration.optJSONObject("androidPay");
                    if (androidPay == null) {
                        androidPay = new JSONObject();
                    }
                    androidPay.optBoolean("enabled", false);
                    if (!androidPay.isNull("googleAuthorizationFingerprint")) {
                        androidPay.optString("googleAuthorizationFingerprint", null);
                    }
                    if (!androidPay.isNull("environment")) {
                        androidPay.optString("environment", null);
                    }
                    if (!androidPay.isNull("displayName")) {
                        androidPay.optString("displayName", "");
                    }
                    if (!androidPay.isNull("paypalClientId")) {
                        androidPay.optString("paypalClientId", "");
                    }
                    JSONArray supportedNetworksArray = androidPay.optJSONArray("supportedNetworks");
                    if (supportedNetworksArray != null) {
                        // The array is sized from the JSON length up front. A failure of getString
                        // is caught per index, which leaves that slot null while the loop carries
                        // on with the next element.
                        String[] supportedNetworks = new String[supportedNetworksArray.length()];
                        for (int i2 = 0; i2 < supportedNetworksArray.length(); i2++) {
                            try {
                                supportedNetworks[i2] = supportedNetworksArray.getString(i2);
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    configuration.optBoolean("threeDSecureEnabled", false);
                    JSONObject payWithVenmo = configuration.optJSONObject("payWithVenmo");
                    if (payWithVenmo == null) {
                        payWithVenmo = new JSONObject();
                    }
                    if (!payWithVenmo.isNull("accessToken")) {
                        payWithVenmo.optString("accessToken", "");
                    }
                    if (!payWithVenmo.isNull("environment")) {
                        payWithVenmo.optString("environment", "");
                    }
                    if (!payWithVenmo.isNull("merchantId")) {
                        payWithVenmo.optString("merchantId", "");
                    }
                    JSONObject kount = configuration.optJSONObject("kount");
                    if (kount == null) {
                        kount = new JSONObject();
                    }
                    if (!kount.isNull("kountMerchantId")) {
                        kount.optString("kountMerchantId", "");
                    }
                    JSONObject unionPay = configuration.optJSONObject("unionPay");
                    if (unionPay == null) {
                        unionPay = new JSONObject();
                    }
                    unionPay.optBoolean("enabled", false);
                    JSONObject visaCheckout = configuration.optJSONObject("visaCheckout");
                    if (visaCheckout == null) {
                        visaCheckout = new JSONObject();
                    }
                    (visaCheckout.isNull("apikey") ? "" : visaCheckout.optString("apikey", "")).equals("");
                    if (!visaCheckout.isNull("externalClientId")) {
                        visaCheckout.optString("externalClientId", "");
                    }
                    // Card types come from the visaCheckout section itself, not from creditCards.
                    // They are turned into network names in two steps: a switch picks an index,
                    // and an if chain maps that index to a name.
                    Set<String> supportedCardTypes = SupportedCards.fromJson(visaCheckout).getSupportedCardTypes();
                    List cardNetworks = new ArrayList();
                    for (String cardType : supportedCardTypes) {
                        // Lowercasing with Locale.ROOT keeps the match stable in any device
                        // locale; under a Turkish locale, for example, "VISA" would lowercase to a
                        // dotless form and miss the "visa" case.
                        String normalizedCardType = cardType.toLowerCase(Locale.ROOT);
                        // -1 marks an unrecognized type and matches none of the branches below, so
                        // such a type adds nothing. Example: "American Express" becomes "american
                        // express", then index 3, then "AMEX", while "JCB" stays -1 and is
                        // dropped.
                        int cardIndex = -1;
                        switch (normalizedCardType) {
                            case "mastercard":
                                cardIndex = 1;
                                break;
                            case "american express":
                                cardIndex = 3;
                                break;
                            case "visa":
                                cardIndex = 0;
                                break;
                            case "discover":
                                cardIndex = 2;
                                break;
                            default:
                                break;
                        }
                        if (cardIndex == 0) {
                            cardNetworks.add("VISA");
                        } else if (cardIndex == 1) {
                            cardNetworks.add("MASTERCARD");
                        } else if (cardIndex == 2) {
                            cardNetworks.add("DISCOVER");
                        } else if (cardIndex == 3) {
                            cardNetworks.add("AMEX");
                        }
                    }
                    JSONObject graphQL = configuration.optJSONObject("graphQL");
                    if (graphQL == null) {
                        graphQL = new JSONObject();
                    }
                    if (!graphQL.isNull("url")) {
                        graphQL.optString("url", "");
                    }
                    JSONArray featuresArray = graphQL.optJSONArray("features");
                    Set features = new HashSet();
                    if (featuresArray != null) {
                        for (int i3 = 0; i3 < featuresArray.length(); i3++) {
                            features.add(featuresArray.optString(i3, ""));
                        }
                    }
                    JSONObject samsungPay = configuration.optJSONObject("samsungPay");
                    Set supportedCardBrands = new HashSet();
                    if (samsungPay == null) {
                        samsungPay = new JSONObject();
                    }
                    if (!samsungPay.isNull("displayName")) {
                        samsungPay.optString("displayName", "");
                    }
                    if (!samsungPay.isNull("serviceId")) {
                        samsungPay.optString("serviceId", "");
                    }
                    // getJSONArray throws when supportedCardBrands is missing or is not an array,
                    // and the local catch keeps that from aborting the whole send. Because the
                    // loop sits inside the same try, a brand that fails getString stops the loop,
                    // and the brands added before it are kept.
                    try {
                        JSONArray cardBrandsArray = samsungPay.getJSONArray("supportedCardBrands");
                        for (int i4 = 0; i4 < cardBrandsArray.length(); i4++) {
                            supportedCardBrands.add(cardBrandsArray.getString(i4));
                        }
                    } catch (JSONException ignored) {
                    }
                    if (!samsungPay.isNull("samsungAuthorization")) {
                        samsungPay.optString("samsungAuthorization", "");
                    }
                    if (!samsungPay.isNull("environment")) {
                        samsungPay.optString("environment", "");
                    }
                    if (!configuration.isNull("cardinalAuthenticationJWT")) {
                        configuration.optString("cardinalAuthenticationJWT", null);
                    }
                    // Runs once per intent and only when a configuration was present and every
                    // required key parsed. The same authorization is passed both directly and
                    // wrapped in an AnalyticsRequest.
                    AnalyticsSender.send(this, authorization, new AnalyticsRequest(authorization), analyticsUrl, true);
                }
            } catch (ApiException | JSONException ignored) {
            }
        }
    }
}
