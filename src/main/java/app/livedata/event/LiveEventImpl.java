package app.livedata.event;

import androidx.lifecycle.LifecycleOwner;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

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
    public static final KProperty<Object>[] delegatedProperties;
    public final MutableLiveData<Event2<T>> liveData;
    public final ReadWriteProperty valueDelegate;

    static {
        MutablePropertyReference1Impl valueProperty = new MutablePropertyReference1Impl(LiveEventImpl.class, "value", "getValue()Ljava/lang/Object;", 0);
        Reflection.mutableProperty1(valueProperty);
        delegatedProperties = new KProperty[]{valueProperty};
    }

    /**
     * Both arguments are ignored. The value always starts as null, and the starting event holds
     * null, which OnceObserver drops.
     */
    public LiveEventImpl(Object value, int defaults) {
        int usesDefault = defaults & 1;
        this.liveData = new MutableLiveData<>(new Event2(null));
        this.valueDelegate = new ValueDelegate(null, this);
    }

    public LiveEventImpl() {
        this(null, 1);
    }

    @Override
    public T getValue() {
        return (T) this.valueDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void observe(LifecycleOwner owner, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(block, "block");
        // Each observer gets its own OnceObserver, but all share one Event2 per value, so only the
        // first observer to see an event receives it.
        this.liveData.observe(owner, new OnceObserver(block));
    }
}
