/*
 * Wraps a scanned payload in a subtype chosen by its symbology, then classifies the text with
 * barcodeType to flag notification codes and likely identifiers. Both flags rerun the pattern
 * matching on every access.
 */
package lib.barcode

sealed class BarcodeResult {

    /**
     * This stays null only for Invalid, so both flags below are false for it.
     */
    open val barcode: String? = null

    data class PDF417(override val barcode: String) : BarcodeResult()

    data class Code128(override val barcode: String) : BarcodeResult()

    data class Interleaved2of5(override val barcode: String) : BarcodeResult()

    data class Code39(override val barcode: String) : BarcodeResult()

    object Invalid : BarcodeResult()

    private val contentType: BarcodeType?
        get() = barcode?.barcodeType()

    val isNotificationCode: Boolean
        get() = this is Interleaved2of5 && contentType == BarcodeType.Notification

    val isProbablyIdentifier: Boolean
        get() = barcode != null && barcode?.isBlank() == false && !isNotificationCode && (
                contentType == BarcodeType.Identcode ||
                        contentType == BarcodeType.LicensePlateAnsi ||
                        contentType == BarcodeType.LicensePlateEan ||
                        contentType == BarcodeType.UpuS10)

    companion object {
        // The first element names the symbology and the second is the payload. Any unlisted name
        // gives Invalid and drops the payload.
        fun Pair<String, String>.toBarcodeResult(): BarcodeResult = when (first) {
            "org.iso.PDF417" -> PDF417(second)
            "org.iso.Code128" -> Code128(second)
            "org.iso.ITF" -> Interleaved2of5(second)
            "org.iso.Code39" -> Code39(second)
            else -> Invalid
        }
    }
}
