/*
 * Function reference that calls the wrapped Function1, here the client's externalUrlHandler, with
 * a Uri and hands its Boolean result back to ShouldOverrideUriUseCase.
 */
package app.web;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UriPredicateAdapter extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(Object o) {
    Uri uri = (Uri) o;
    return (Boolean) ((Function1) receiver).invoke(uri);
  }

  public UriPredicateAdapter(Object externalUrlHandler) {
    super(1, externalUrlHandler, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
  }
}
