package app.web;

import android.location.Location;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import app.info.util.LazyFactory;
import app.log.Logger2;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.model.Contact;
import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.UrlData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Helper class for dealing with FrontendSDK communication
 */
public final class FrontendSdk {
  public final JsonConverter json;
  public final InterWidgetUrlMapping interWidget;
  public final WebView webView;
  public final LifecycleOwner lifecycleOwner;
  public final Function1<String, String> encoder;

  /**
   * Initialize frontend SDK instance
   *
   * @param json           specifies JSON converter
   * @param interWidget    specifies url mapper
   * @param webView        specifies Android webview object
   * @param lifecycleOwner specifies lifecycle owner
   * @param encoder        specifies encoding function, used when bit 0x10 of defaults is clear
   * @param defaults       bit 0x10 selects the default encoding function
   */
  public FrontendSdk(JsonConverter json,
                     InterWidgetUrlMapping interWidget,
                     WebView webView,
                     LifecycleOwner lifecycleOwner,
                     Function1 encoder,
                     int defaults) {
    // The encoder argument is used unless bit 0x10 of defaults selects the default encoder.
    Function1<String, String> chosenEncoder;
    if ((defaults & 0x10) != 0) {
      chosenEncoder = s -> LazyFactory.encode(s, 0, 1);
    } else {
      chosenEncoder = encoder;
    }
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(interWidget, "interWidget");
    Intrinsics.checkNotNullParameter(webView, "webView");
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkNotNullParameter(chosenEncoder, "encoder");
    this.json = json;
    this.interWidget = interWidget;
    this.webView = webView;
    this.lifecycleOwner = lifecycleOwner;
    this.encoder = chosenEncoder;
  }

  /**
   * Send error into WebView for handling
   *
   * @param errorText string containing error text
   * @param functionName name of the javascript function
   * @param id unique id of the call
   * @return launched job
   */
  public final Job throwConsentError(String errorText, String functionName, String id) {
    Intrinsics.checkNotNullParameter(errorText, "errorText");
    // Keys go out in put order (error, functionName, id), as one quoted JSON string argument to
    // the consent error handler.
    return execute(buildJsonCall("window._appSDK.consent.throwConsentError", LazyFactory.json(builder -> {
      Intrinsics.checkNotNullParameter(builder, "$this$json");
      builder.put("error", errorText);
      builder.put("functionName", functionName);
      builder.put("id", id);
      return Unit.INSTANCE;
    })));
  }

  /**
   * Send error into WebView for handling
   *
   * @param error string containing error text
   * @return launched job
   */
  public final Job throwLocationError(String error) {
    Intrinsics.checkNotNullParameter(error, "error");
    return execute(buildStringCall("window._appSDK.location.throwLocationError", error));
  }

  /**
   * Send storage error into WebView for handling
   *
   * @param sdk      instance that sends the error
   * @param key      the error text, used when bit 1 of defaults is clear
   * @param defaults bit 1 selects the default error text
   * @return launched job
   */
  public static Job throwStorageError(FrontendSdk sdk, String key,
                                      int defaults) {
    // Bit 1 of defaults selects the fixed error text; otherwise the key argument is the text.
    String error;
    if ((defaults & 1) != 0) {
      error = "Key or namespace is null";
    } else {
      error = key;
    }
    Objects.requireNonNull(sdk);
    Intrinsics.checkNotNullParameter(error, "error");
    return sdk.execute(sdk.buildStringCall("window._appSDK.storage.throwStorageError", error));
  }

  /** Sends the default storage error ("Key or namespace is null") into the WebView. */
  public final Job throwStorageError() {
    return throwStorageError(this, null, 1);
  }

  /**
   * Execute given script on the web side
   *
   * @param script to execute on the web side
   * @return launched job
   */
  public final Job execute(String script) {
    // The script is evaluated inside the launched job, not during this call. The returned job is
    // the only handle on it.
    return LazyFactory.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new
        ExecuteScriptContinuation(this, script, null), 3, null);
  }

  /**
   * Convenience function for building json calls
   *
   * @param name of the function
   * @param builder JsonObjectBuilder containing all needed parameters
   * @return function name with appended json string
   */
  public final String buildJsonCall(String name, JsonObjectBuilder builder) {
    return buildScriptCall(name, builder.toString());
  }

  /**
   * Convenience function
   *
   * @param name of the function
   * @param script to execute
   * @return function name appended by string literal
   */
  public final String buildScriptCall(String name, String script) {
    // The call has the shape name("payload"). For example, name window._appSDK.x and payload
    // {"a":1} yield window._appSDK.x("<encoded {"a":1}>"). The payload sits inside double quotes,
    // so the encoder output must not end that literal early.
    return TextBuilderKt.appendTwoStrings(TextBuilderKt.concatBuilderTwo(name, "(\""), encoder.invoke(script), "\")");
  }

  /**
   * Build json object with error string
   *
   * @param name function name
   * @param error string to pass to the json
   * @return name of the function supplied with action response
   */
  public final String buildStringCall(String name, String error) {
    // Errors always go out as a JSON object with a single error key, never as a bare string.
    return buildJsonCall(name, LazyFactory.json(b -> {
      Intrinsics.checkNotNullParameter(b, "$this$json");
      b.put("error", error);
      return Unit.INSTANCE;
    }));
  }

  /**
   * Pass consent decision into WebView
   *
   * @param functionName name of the javascript function
   * @param id unique id of the call
   * @param isAllowed whether consent was given
   * @return launched job
   */
  public final Job returnConsent(String functionName, String id, boolean isAllowed) {
    Intrinsics.checkNotNullParameter(functionName, "functionName");
    Intrinsics.checkNotNullParameter(id, "id");
    // Field order is functionName, isAllowed, id, because the builder keeps insertion order.
    return execute(buildJsonCall("window._appSDK.consent.returnConsent", LazyFactory.json(b -> {
      Intrinsics.checkNotNullParameter(b, "$this$json");
      b.put("functionName", functionName);
      b.put("isAllowed", isAllowed);
      b.put("id", id);
      return Unit.INSTANCE;
    })));
  }

  /**
   * Pass in ADDRESS call response
   *
   * @param contact specifies contact to be sent
   * @return launched job
   */
  public final Job returnContact(Contact contact) {
    Intrinsics.checkNotNullParameter(contact, "contact");
    // The contact is serialized by the JSON converter and then passed encoded and quoted, like
    // every other payload.
    return execute(buildScriptCall("window._appSDK.contact.returnContact", json.toJson(contact)));
  }

  /**
   * Pass in GPS update
   *
   * @param location specifies GPS location
   * @return launched job
   */
  public final Job returnLocation(Location location) {
    Intrinsics.checkNotNullParameter(location, "location");
    // Only latitude, longitude and accuracy of the platform location are serialized.
    return execute(buildScriptCall(
      "window._appSDK.location.returnLocation",
      json.toJson(new de.zaldelor.dhlpaket.base.storage.Location(
          location.getLatitude(), location.getLongitude(), location.getAccuracy()
      )))
    );
  }

  /**
   * Sends the url together with the widget mapped to it to the web side. The widget is an empty
   * string when no mapping is found.
   */
  public final Job triggerUrlListener(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    return this.execute(this.buildJsonCall("window._appSDK.triggerUrlListener", LazyFactory.json((builder) -> {
          Intrinsics.checkNotNullParameter(builder, "$this$json");
          builder.put("url", url);
          InterWidgetUrlMapping mapping = this.interWidget;
          Objects.requireNonNull(mapping);
          Intrinsics.checkNotNullParameter(url, "url");
          Map<String, UrlData> urlMappings = mapping.getUrlMappings();
          // The lookup uses the resolved url, while the payload keeps the url as it was given.
          String resolvedUrl = mapping.resolveUrl(url);
          Intrinsics.checkNotNullParameter(resolvedUrl, "url");
          String host;
          try {
            host = new URL(resolvedUrl).getAuthority();
          } catch (MalformedURLException e) {
            // Leaves the lambda as the original MalformedURLException, which stays undeclared.
            throw rethrowUnchecked(e);
          }
          Intrinsics.checkNotNullExpressionValue(host, "URL(url).host");
          // the mapping is keyed by the part of the url after its host (and port)
          UrlData data = urlMappings.get(StringsKt.substringAfter(resolvedUrl, host, resolvedUrl));
          String widget;
          // A missing mapping or widget is logged and sent as "", because put requires a non-null
          // value.
          if (data == null || (widget = data.getWidget()) == null) {
            Logger2.warning(Logger2.instance, TextBuilderKt.concatPair("No page for url=", url), null, null, 6);
            widget = "";
          }
          builder.put("widget", widget);
          return Unit.INSTANCE;
        }
    )));
  }

  /**
   * Throws the given throwable without declaring it
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is not checked at run time, so the original throwable propagates unchanged.
    // The RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }

  @DebugMetadata(c = "de.zaldelor.dhlpaket.base.web.FrontendSdk$execute$1", f = "FrontendSdk.kt", l = {}, m = "invokeSuspend")
  public static final class ExecuteScriptContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FrontendSdk frontendSdk;
    public final String script;

    public ExecuteScriptContinuation(FrontendSdk frontendSdk, String script, Continuation<? super
        ExecuteScriptContinuation> continuation) {
      super(2, (Continuation)continuation);
      this.frontendSdk = frontendSdk;
      this.script = script;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      // Each create builds a fresh instance carrying the same sdk and script.
      return (Continuation<Unit>)(Continuation)new ExecuteScriptContinuation(frontendSdk, script,
          (Continuation)continuation);
    }

    public Object invoke(Object p1, Object p2) {
      return ((ExecuteScriptContinuation)(Object)create((CoroutineScope)p1, (Continuation)p2))
          .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
      // A failure passed in as the result is rethrown before any script runs.
      LazyFactory.throwOnFailure(result);
      frontendSdk.webView.evaluateJavascript(script, null);
      return Unit.INSTANCE;
    }
  }
}
