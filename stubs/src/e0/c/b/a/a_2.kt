package e0.c.b.a

/**
 * A merged helper of the shrunk build: N(text) = StringBuilder(text).
 */
object a_2 {
    fun N(text: String): StringBuilder = StringBuilder(text)
}
