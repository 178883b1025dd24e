/*
 * Wraps one MutableLiveData seeded with an initial value and exposes the same object both as
 * writable and as read-only LiveData.
 */
package app.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveValueHolder<T> {
    public final MutableLiveData<T> mutableData;
    public final LiveData<T> data;

    public LiveValueHolder(T initialValue) {
        mutableData = new MutableLiveData<>(initialValue);
        data = mutableData;
    }
}
