package app.barcode.mapping

/**
 * Example: -1 formats as "FF", 10 as "0A".
 */
public class ByteToHexFunction: Function1<Number, String> {
    // unsigned two-digit hex of a single byte
    override fun invoke(byte: Number): String = "%02X".format(byte.toByte().toInt() and 0xff)

    internal companion object {
        internal val instance = ByteToHexFunction()
    }
}
