/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each changed value is passed to
 * the function, and its result is ignored.
 */
package app.core.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver<T> implements Observer<T> {
  public final Function1 function;

  public FunctionObserver(Function1 function) {
    this.function = function;
  }

  @Override
  public final void onChanged(T t) {
    Function1 tmp0 = function;
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    tmp0.invoke(t);
  }
}
