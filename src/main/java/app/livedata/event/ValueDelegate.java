package app.livedata.event;

import k0.a0.b.Intrinsics;

import kotlin.reflect.KProperty;

public final class ValueDelegate<T> extends k0.b0.b {
    public final LiveEventImpl<T> liveEvent;

    public ValueDelegate(Object initialValue, LiveEventImpl<T> liveEventImpl) {
        super(initialValue);
        this.liveEvent = liveEventImpl;
    }

    @Override // k0.b0.b
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.f(property, "property");
        this.liveEvent.liveData.k(new Event2(newValue));
    }
}
