/*
 * Live value whose changes reach observers as one-shot events. Writes go through a delegated
 * property: EventDelegate stores the value and pushes a new Event2 into the live data. observe
 * wraps the caller's block in SingleEventObserver, so each event is handled once. The static
 * KProperty array supplies the property reference the delegate calls need.
 */
package app.core.livedata;

import androidx.lifecycle.LifecycleOwner;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LiveEventImpl<T> implements LiveEvent<T> {
  public static final KProperty<Object>[] $$delegatedProperties;
  public final MutableLiveData<Event2<T>> liveData;
  public final ReadWriteProperty valueDelegate;

  static {
    KProperty[] properties = new KProperty[1];
    MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(LiveEventImpl.class, "value", "getValue()Ljava/lang/Object;", 0);
    Reflection.mutableProperty1(mutablePropertyReference1Impl);
    properties[0] = mutablePropertyReference1Impl;
    $$delegatedProperties = properties;
  }

  public LiveEventImpl(T t, int i) {
    int i2 = i & 1;
    // The initial Event2 has null content, which SingleEventObserver never passes to a block.
    this.liveData = new MutableLiveData<>(new Event2(null));
    this.valueDelegate = new EventDelegate(null, this);
  }

  public void postValue(T t) {
    // The delegate ends in MutableLiveData.setValue, which must be called on the main thread.
    this.valueDelegate.setValue(this, $$delegatedProperties[0], t);
  }

  @Override
  public T getValue() {
    // Returns the last assigned value, not the live data's event, so reading marks nothing as
    // handled.
    return (T) this.valueDelegate.getValue(this, $$delegatedProperties[0]);
  }

  @Override
  public void observe(LifecycleOwner owner, Function1<? super T, Unit> block) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(block, "block");
    liveData.observe(owner, new SingleEventObserver(block));
  }

  public LiveEventImpl() {
    this(null, 1);
  }
}
