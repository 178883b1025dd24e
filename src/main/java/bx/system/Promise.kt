/*
 * A disposable result whose await registers callbacks and returns a Promise<T>; errors are ignored
 * by default.
 */
package bx.system

interface Promise<T> : Disposable {

    fun await(onError: (Throwable) -> Unit = {}, onResult: (T) -> Unit): Promise<T>
}
