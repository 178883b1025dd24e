/*
 * Event payload paired with an atomic handled flag that starts false, so at most one observer can
 * claim it.
 */
package app.core.livedata;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Event2<T> {
  public final T content;
  public final AtomicBoolean handled;

  public Event2(T content) {
    this.content = content;
    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    this.handled = atomicBoolean;
  }
}
