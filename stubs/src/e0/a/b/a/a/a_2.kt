package e0.a.b.a.a

/**
 * The hex encoder the older locker SDK's shrunk code names: a(bytes) = the bytes as hex digits.
 */
object a_2 {
    fun a(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
}
