/*
 * Declares per-option storage of a yes/no consent flag, read with get and written with set.
 */
package de.zaldelor.dhlpaket.onboarding.repository

/**
 * Handles persistence of given consents.
 */
interface ConsentRepository {
    fun get(option: ConsentOption): Boolean
    fun set(option: ConsentOption, given: Boolean)

    enum class ConsentOption {
        TRACKING,
        MAP_SERVICE,
        CHATBOT
    }
}
