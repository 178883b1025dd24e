/*
 * Holds one MutableLiveData seeded with the constructor value. Both fields point to the same
 * instance, so a write through either one reaches observers of both.
 */
package app.livedata.event;

import androidx.lifecycle.MutableLiveData;

public abstract class MutableHolder<T> {
    public final MutableLiveData<T> liveDataMutable;
    public final MutableLiveData<T> liveDataView;

    public MutableHolder(T t) {
        MutableLiveData<T> mutableLiveData = new MutableLiveData<>(t);
        this.liveDataMutable = mutableLiveData;
        this.liveDataView = mutableLiveData;
    }
}
