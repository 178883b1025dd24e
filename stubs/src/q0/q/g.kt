package q0.q

/**
 * kotlin.collections functions as the older locker SDK's shrunk code names them.
 */
object g {

    /** first() of a list. */
    fun <T> n(list: List<T>): T = list.first()

    /** listOf(element). */
    fun <T> x(element: T): List<T> = listOf(element)

    /** listOf(elements). */
    fun <T> y(vararg elements: T): List<T> = listOf(*elements)
}

/** kotlin.collections.EmptyList. */
object l {
    val a: List<Nothing> = emptyList()
}
