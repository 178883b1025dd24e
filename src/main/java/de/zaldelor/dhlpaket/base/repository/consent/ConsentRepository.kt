/*
 * Reads, checks and records consent for tracking, the map service or the chatbot, with has and get
 * as separate queries.
 */
package de.zaldelor.dhlpaket.base.repository.consent

interface ConsentRepository {
    enum class ConsentOption {
        TRACKING,
        MAP_SERVICE,
        CHATBOT
    }

    fun get(option: ConsentOption): Boolean
    fun has(option: ConsentOption): Boolean
    fun set(
        option: ConsentOption,
        given: Boolean
    )
}
