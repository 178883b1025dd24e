/*
 * Suspending contract to read, replace or delete one value of type T.
 */
package de.zaldelor.dhlpaket.base

interface DataSource<T : Any> {
    suspend fun get(): T?
    suspend fun update(data: T?)
    suspend fun delete()
}
