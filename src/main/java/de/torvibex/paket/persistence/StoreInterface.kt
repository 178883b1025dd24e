package de.torvibex.paket.persistence

/**
 * Kotlin interface defining a set of functions to get, put and remove values from a persistence.
 */
interface StoreInterface {

	/**
	 * Every entry is addressed by namespace, user id and key together.
	 */
	fun get(namespace: String, userId: String, key: String): String?
	fun get(namespace: String, userId: String, key: String, defaultValue: String): String?
	fun put(namespace: String, userId: String, key: String, value: String)
    fun remove(namespace: String, userId: String, key: String)
    fun clear(namespace: String, userId: String)
    fun removeAll(namespace: String, userId: String)
    /**
     * Takes no namespace, so it is not limited to one.
     */
    fun removeAll(userId: String)
}
