/*
 * Observer that unwraps Event2 values and passes each event's content to its block. Null content
 * is never delivered, whether or not the event was already handled.
 */
package app.core.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleEventObserver<T> implements Observer<Event2<? extends T>> {
  public final Function1<? super T, Unit> block;

  public SingleEventObserver(Function1<? super T, Unit> block) {
    this.block = block;
  }

  @Override
  public final void onChanged(Event2<? extends T> event2) {
    Function1<? super T, Unit> block = this.block;

    Event2<? extends T> event = event2;
    Intrinsics.checkNotNullParameter(block, "$block");
    T object = event.content;
    // the content is delivered only to the first observer that sees it
    if (event.handled.getAndSet(true)) {
      // Example: if two observers share one event, the first finds the flag false and gets the
      // content; the second finds it true and gets nothing.
      object = null;
    }
    if (object != null) {
      block.invoke(object);
    }
  }
}
