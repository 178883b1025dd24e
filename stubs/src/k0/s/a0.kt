package k0.s

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The observer the shrunk code builds to pass each value of a source on to the mediator
 * (MediatorLiveData.addSource(source, target::setValue)).
 */
class a0<T>(private val target: MutableLiveData<T>) : Observer<T> {

    override fun onChanged(value: T) {
        target.value = value
    }
}
