package k0.s

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.MediatorLiveData as the older locker SDK's shrunk code names it
 * (l = addSource).
 */
open class q<T> : MediatorLiveData<T>() {

    fun <S> l(source: LiveData<S>, onChanged: Observer<in S>) = addSource(source, onChanged)
}
