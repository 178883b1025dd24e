/*
 * Property delegate that, after every assignment, wraps the new value in a fresh Event2 and sets
 * it on the owning LiveEventImpl's live data. Because each event is new, even a repeated equal
 * value is delivered again.
 */
package app.core.livedata;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class EventDelegate<T> extends ObservableProperty<T> {
  public final LiveEventImpl<T> event;

  public EventDelegate(T t, LiveEventImpl<T> event) {
    super(t);
    this.event = event;
  }

  @Override
  public void afterChange(KProperty<?> property, T t2, T t) {
    Intrinsics.checkNotNullParameter(property, "property");
    LiveEventImpl<T> event = this.event;
    Event2<T> value = new Event2<>(t);
    event.liveData.setValue(value);
  }
}
