/*
 * Holds the HttpConfig used by payment code, null-checked on construction, and two shared URL path
 * patterns.
 */
package app.payment.config;

import app.di.ApiConfig.HttpConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/** Configuration for the payment modules inside the app. */
public final class PaymentConfig {

  public final HttpConfig httpConfig;

  /**
   * Matches, for example, "/de/privatkunden/pakete-versenden/online-frankieren.html" or its
   * "-nepal" variant, with the dot escaped; it is the same expression as
   * PaymentUrlPatterns.onlineFrankingPattern.
   */
  public static final Regex frankingPagePattern = new Regex(
              "/[a-z]{2,3}/privatkunden/pakete-versenden/online-frankieren(-nepal)?\\." +
                              "html"
  );

  public static final Regex giropayRedirectPattern =
          new Regex("/int-payment/giropayredirect");

  public PaymentConfig(HttpConfig httpConfig) {
    Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");

    this.httpConfig = httpConfig;
  }


}
