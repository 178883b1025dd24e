package bx.system

import common.logging.core.api.util.logMessage

/**
 * Both get and set throw before returning, so the default value is never handed back.
 */
class Preferences {

    // No backing store is available: reading always fails
    fun <T> get(key: String, defaultValue: T): T {
        logMessage {
            StringBuilder("get ").append(key).append(": ")
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    // No backing store is available: writing always fails
    operator fun <T> set(key: String, value: T) {
        logMessage { "set $key: $value" }
        throw NullPointerException()
    }

    interface Data {

        operator fun <T> get(key: String): T?

        operator fun <T> set(key: String, newValue: T)
    }

    /**
     * newValue may be null, so listeners must handle a cleared or null value.
     */
    interface Listener {

        fun onChanged(key: String, newValue: Any?)
    }
}
