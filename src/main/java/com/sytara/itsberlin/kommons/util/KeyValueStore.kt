/*
 * Key-value storage contract: reads go through the store directly, while writes and removals go
 * through an Editor obtained from edit().
 */
package com.sytara.itsberlin.kommons.util

interface KeyValueStore {

    /**
     * Each change method returns the Editor so calls can be chained; commit returns a Boolean,
     * while apply returns nothing.
     */
    interface Editor {
        fun write(key: String, value: Any?): Editor
        fun writeString(key: String, value: String): Editor
        fun remove(key: String): Editor
        fun clear(): Editor
        fun commit(): Boolean
        fun apply()
    }

    fun edit(): Editor

    fun read(key: String): Any?

    fun readString(key: String): String?

    fun readString(key: String, defaultValue: String): String

    fun containsKey(key: String): Boolean
}
