package q0.w.b

/**
 * kotlin.jvm.internal.Intrinsics as the older locker SDK's shrunk code names it (k = stringPlus).
 */
object i {
    fun k(text: String?, other: Any?): String = text + other
}
