package l0.a

/**
 * The older locker SDK's outcome of an attempt: [b_2] holds the value, [a_2] the failure.
 */
sealed class e<out T> {

    class b_2<out T>(val value: T) : e<T>()

    class a_2(val error: Throwable) : e<Nothing>()

    /** The failure, or null. */
    fun a(): Throwable? = (this as? a_2)?.error

    /** The value, or null. */
    fun d(): T? = (this as? b_2<T>)?.value

    /** Calls the block with the failure, if there is one. */
    inline fun b(onFailure: (Throwable) -> Unit): e<T> {
        a()?.let(onFailure)
        return this
    }
}
