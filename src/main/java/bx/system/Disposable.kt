package bx.system

/**
 * Something that holds on to a resource or a callback until dispose is called; disposed tells
 * whether that has happened.
 */
interface Disposable {

    val disposed: Boolean

    fun dispose()
}
