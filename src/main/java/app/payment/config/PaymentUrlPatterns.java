/*
 * Collects constant URL path patterns and literal paths used while paying. The regexes are not
 * anchored, so whether they must match a whole path or only part of one depends on the Regex call
 * that uses them.
 */
package app.payment.config;

import java.util.List;

import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

// class for the different patterns we need during the Payment
public final class PaymentUrlPatterns {

  public static final Regex caasCallbackPattern = new Regex("/int-versenden/gw/caas/CaasPaymentCallback");
  public static final Regex ofbIndexPattern = new Regex("/int-postversenden/widget/ofb/index\\." + "html");
  public static final List<String> giropayPaths = CollectionsKt.listOf(new String[]{"/giropay/error", "/giropay/success"});

  public static final Regex onlineFrankingPattern = new Regex(
          "/[a-z]{2,3}/privatkunden/pakete-versenden/online-frankieren(-nepal)?\\." +
                  "html"
  );

}
