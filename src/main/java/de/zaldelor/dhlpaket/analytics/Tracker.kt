package de.zaldelor.dhlpaket.analytics

/**
 * Tracks actions with their values and can be switched on and off.
 */
interface Tracker {
    var enabled: Boolean

    /**
     * The operator lets callers write tracker(isState, action, values).
     */
    operator fun invoke(
        isState: Boolean,
        action: String,
        values: Map<String, String>
    )
}
