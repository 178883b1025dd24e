package app.web;

import android.net.Uri;

import app.di.ApiConfig.AppConfig;
import app.di.ApiConfig.HttpConfig;
import app.info.util.LazyFactory;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Utility methods to tell which url should be considered as belonging to the app's own domains
 */
public final class DomainUrlUtils {
  /**
   * Url host from the BASE_URL, computed lazily
   */
  public static final Lazy baseHost = LazyFactory.lazy(BaseHostInitializer.INSTANCE);

  /**
   * List of hosts considered as trusted
   */
  public static final List<String> trustedHosts =
      kotlin.collections.CollectionsKt.listOf(new String[]{"www.parcelco.example", "gitparcelco.parcelco.example", "intparcelco.parcelco.example"});

  /**
   * Check if given URL is a trusted host
   *
   * @param uri which should be tested for belonging to trusted host
   * @return true if the URL host is trusted
   */
  public static final boolean isTrustedHost(Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "<this>");
    boolean result;
    // The AppConfig debug flag decides the rule. Debug builds accept any listed host, and other
    // builds accept only the exact host of the base url.
    if (((AppConfig)org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(
        Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).isDebug) {
      // A url without a host never matches, since no listed entry is null.
      result = kotlin.collections.CollectionsKt.contains((Iterable)trustedHosts, uri.getHost());
    } else {
      result = Intrinsics.areEqual(uri.getHost(), baseHost.getValue());
    }
    return result;
  }

  /**
   * Check if given url belongs to the app's own domains
   *
   * @param uri which is analyzed
   * @return true if host of given uri belongs to the app's own domains
   */
  public static final boolean isOwnDomainUrl(Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "<this>");
    // Checks run in order: the host check above, then the domain pattern, then one extra exact
    // host.
    boolean result = isTrustedHost(uri);
    if (!result) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      boolean matches = false;
      String host = uri.getHost();
      // A url without a host matches nothing below, so the result is false.
      if (host != null) {
        Intrinsics.checkNotNullParameter("([\\w]+\\.)?parcelco\\.example", "pattern");
        Pattern compile = Pattern.compile("([\\w]+\\.)?parcelco\\.example");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter((Object)compile, "nativePattern");
        Intrinsics.checkNotNullParameter(host, "input");
        // matches() needs the whole host to fit, with at most one label before the fixed domain.
        // Two leading labels, a trailing suffix, or a hyphen in the label (\w excludes it) do not
        // match.
        boolean localMatch = compile.matcher(host).matches();
        matches = localMatch;
      }
      result = matches;
      if (!result && Intrinsics.areEqual("shop.letterco.example", uri.getHost())) {
        result = true;
      }
    }
    return result;
  }

  /**
   * Deferred initializer to read host from the BASE_URL
   */
  public static final class BaseHostInitializer extends Lambda implements Function0 {
    public static final BaseHostInitializer INSTANCE;

    /**
     * Reads the base url from HttpConfig on first use. A base url without a host throws
     * IllegalStateException.
     */
    public final Object invoke() {
      final String host = Uri.parse(((HttpConfig)org.koin.core.context.GlobalContext.INSTANCE.get()
          .getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HttpConfig.class),
          null, null)).baseUrl).getHost();
      if (host == null) {
        throw new IllegalStateException("Broken BASE_URL!");
      }
      return host;
    }

    static {
      INSTANCE = new BaseHostInitializer();
    }

    public BaseHostInitializer() {
      super(0);
    }
  }
}
