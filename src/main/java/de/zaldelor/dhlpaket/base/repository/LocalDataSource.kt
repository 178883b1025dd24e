/*
 * Abstracts getting, putting and removing one stored value of type T, with reads falling back to a
 * given default.
 */
package de.zaldelor.dhlpaket.base.repository

interface LocalDataSource<T> {
    fun get(defaultValue: T): T
    fun put(value: T)
    fun remove()
}
