package app.core.livedata

import androidx.lifecycle.LiveData

/**
 * A `when` over the current value of this LiveData: the first `on<Type>` branch whose type matches
 * runs with the value; `onElse` runs only when no branch matched before it.
 */
inline fun <T> LiveData<T>.case(block: CaseScope<T>.() -> Unit) {
    CaseScope(value).block()
}

class CaseScope<T>(val value: T?) {
    var matched: Boolean = false

    inline fun <reified S : T> on(block: (S) -> Unit) {
        val current = value
        if (!matched && current is S) {
            matched = true
            block(current)
        }
    }

    fun onElse(block: () -> Unit) {
        if (!matched) {
            matched = true
            block()
        }
    }
}

/** Runs the action with the current value only while this LiveData holds [state]. */
fun <T> LiveData<T>.ifState(state: T, action: (T) -> Unit) {
    if (value == state) {
        action(state)
    }
}

/** Runs the action only while this LiveData holds one of [states]. */
fun <T> LiveData<T>.ifStateIn(states: Array<T>, action: () -> Unit) {
    if (value in states) {
        action()
    }
}
