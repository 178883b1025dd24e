/*
 * A Disposable that always reports itself disposed and whose dispose does nothing.
 */
package bx.system

class EmptyDisposable : Disposable {

    override val disposed: Boolean
        get() = true

    override fun dispose() {
    }
}
