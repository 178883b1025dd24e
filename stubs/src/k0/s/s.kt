package k0.s

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.MutableLiveData as the older locker SDK's shrunk code names it: d = getValue,
 * k = setValue, i = postValue, e = observe.
 */
open class s<T> : MutableLiveData<T>() {

    fun d(): T? = value

    @Suppress("UNCHECKED_CAST")
    fun k(newValue: T?) {
        value = newValue as T
    }

    @Suppress("UNCHECKED_CAST")
    fun i(newValue: T?) = postValue(newValue as T)

    fun e(owner: LifecycleOwner, observer: (T?) -> Unit) = observe(owner, Observer { observer(it) })
}
