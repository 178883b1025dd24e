/*
 * Backs LiveEventImpl's value with an ObservableProperty, whose setValue stores the new value and
 * then calls afterChange. afterChange posts the value to the owner's LiveData wrapped in a new
 * Event2, so each change gets its own handled flag.
 */
package app.livedata.event;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ValueDelegate<T> extends kotlin.properties.ObservableProperty {
    public final LiveEventImpl<T> liveEvent;

    public ValueDelegate(Object initialValue, LiveEventImpl<T> liveEventImpl) {
        super(initialValue);
        this.liveEvent = liveEventImpl;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.liveEvent.liveData.setValue(new Event2(newValue));
    }
}
