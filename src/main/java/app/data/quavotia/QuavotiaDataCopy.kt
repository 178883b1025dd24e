package app.data.quavotia

import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia

/**
 * The data-class copy() of QuavotiaData for Kotlin callers: named arguments replace those fields,
 * every other field is kept.
 */
fun QuavotiaData.copy(
    loading: Boolean = this.loading,
    timestamp: Long = this.timestamp,
    failure: Failure = this.failure,
    value: Quavotia = this.value
): QuavotiaData = QuavotiaData(loading, timestamp, failure, value)
