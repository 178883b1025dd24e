/*
 * Translates barcode formats in both directions between the io.gallero.sdk detector enum and the
 * barcode.validation format type. Each method is a single exhaustive when expression with 17
 * branches. The branches of the two methods mirror each other, so mapping a value one way and then
 * back returns it unchanged. GalleroResultMapperImpl uses the detector-to-core direction for every
 * scanned item.
 */
package app.barcode.mapping

import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper

class BarcodeFormatMapperImpl: BarCodeFormatMapper {
    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * detector format. A new constant must be mapped here before the code compiles.
     */
    override fun mapTBarcodeCoreFormat(barcodeFormat: io.gallero.sdk.detect.config.BarcodeFormat): barcode.validation.BarcodeFormat = when (barcodeFormat) {
            // Example: CODE_128 becomes Code128Format here, and mapToBarcodeFormat turns
            // Code128Format back into CODE_128.
            io.gallero.sdk.detect.config.BarcodeFormat.AZTEC -> barcode.validation.BarcodeFormat.AztecFormat
            io.gallero.sdk.detect.config.BarcodeFormat.CODABAR -> barcode.validation.BarcodeFormat.CodaBarFormat
            io.gallero.sdk.detect.config.BarcodeFormat.CODE_128 -> barcode.validation.BarcodeFormat.Code128Format
            io.gallero.sdk.detect.config.BarcodeFormat.CODE_39 -> barcode.validation.BarcodeFormat.Code39Format
            io.gallero.sdk.detect.config.BarcodeFormat.CODE_93 -> barcode.validation.BarcodeFormat.Code93Format
            io.gallero.sdk.detect.config.BarcodeFormat.DATA_MATRIX -> barcode.validation.BarcodeFormat.DataMatrixFormat
            io.gallero.sdk.detect.config.BarcodeFormat.EAN_13 -> barcode.validation.BarcodeFormat.Ean13Format
            io.gallero.sdk.detect.config.BarcodeFormat.EAN_8 -> barcode.validation.BarcodeFormat.Ean8Format
            io.gallero.sdk.detect.config.BarcodeFormat.ITF -> barcode.validation.BarcodeFormat.ItfFormat
            io.gallero.sdk.detect.config.BarcodeFormat.MSI_PLESSEY -> barcode.validation.BarcodeFormat.MsiPlesseyFormat
            io.gallero.sdk.detect.config.BarcodeFormat.PDF_417 -> barcode.validation.BarcodeFormat.Pdf417Format
            io.gallero.sdk.detect.config.BarcodeFormat.QR_CODE -> barcode.validation.BarcodeFormat.QrCodeFormat
            io.gallero.sdk.detect.config.BarcodeFormat.RSS_14 -> barcode.validation.BarcodeFormat.Rss14Format
            io.gallero.sdk.detect.config.BarcodeFormat.RSS_EXPANDED -> barcode.validation.BarcodeFormat.RssExpandedFormat
            // UNKNOWN gets its own target, UnknownFormat, instead of falling through to an error.
            io.gallero.sdk.detect.config.BarcodeFormat.UNKNOWN -> barcode.validation.BarcodeFormat.UnknownFormat
            io.gallero.sdk.detect.config.BarcodeFormat.UPC_A -> barcode.validation.BarcodeFormat.UpcAFormat
            io.gallero.sdk.detect.config.BarcodeFormat.UPC_E -> barcode.validation.BarcodeFormat.UpcEFormat
    }

    /**
     * These branches run in a different order from those in the method above. The order does not
     * matter because each input matches exactly one branch. When a format is added, both methods
     * need a branch to keep the round trip intact.
     */
    override fun mapToBarcodeFormat(barcodeCoreFormat: barcode.validation.BarcodeFormat): io.gallero.sdk.detect.config.BarcodeFormat = when (barcodeCoreFormat) {
        barcode.validation.BarcodeFormat.AztecFormat -> io.gallero.sdk.detect.config.BarcodeFormat.AZTEC
        barcode.validation.BarcodeFormat.Code128Format -> io.gallero.sdk.detect.config.BarcodeFormat.CODE_128
        barcode.validation.BarcodeFormat.Code39Format -> io.gallero.sdk.detect.config.BarcodeFormat.CODE_39
        barcode.validation.BarcodeFormat.Code93Format -> io.gallero.sdk.detect.config.BarcodeFormat.CODE_93
        barcode.validation.BarcodeFormat.DataMatrixFormat -> io.gallero.sdk.detect.config.BarcodeFormat.DATA_MATRIX
        barcode.validation.BarcodeFormat.Ean13Format -> io.gallero.sdk.detect.config.BarcodeFormat.EAN_13
        barcode.validation.BarcodeFormat.Ean8Format -> io.gallero.sdk.detect.config.BarcodeFormat.EAN_8
        barcode.validation.BarcodeFormat.ItfFormat -> io.gallero.sdk.detect.config.BarcodeFormat.ITF
        barcode.validation.BarcodeFormat.Pdf417Format -> io.gallero.sdk.detect.config.BarcodeFormat.PDF_417
        barcode.validation.BarcodeFormat.QrCodeFormat -> io.gallero.sdk.detect.config.BarcodeFormat.QR_CODE
        barcode.validation.BarcodeFormat.UpcAFormat -> io.gallero.sdk.detect.config.BarcodeFormat.UPC_A
        barcode.validation.BarcodeFormat.UpcEFormat -> io.gallero.sdk.detect.config.BarcodeFormat.UPC_E
        barcode.validation.BarcodeFormat.CodaBarFormat -> io.gallero.sdk.detect.config.BarcodeFormat.CODABAR
        barcode.validation.BarcodeFormat.MsiPlesseyFormat -> io.gallero.sdk.detect.config.BarcodeFormat.MSI_PLESSEY
        barcode.validation.BarcodeFormat.Rss14Format -> io.gallero.sdk.detect.config.BarcodeFormat.RSS_14
        barcode.validation.BarcodeFormat.RssExpandedFormat -> io.gallero.sdk.detect.config.BarcodeFormat.RSS_EXPANDED
        // UnknownFormat maps back to UNKNOWN, so unknown items survive a round trip through both
        // methods.
        barcode.validation.BarcodeFormat.UnknownFormat -> io.gallero.sdk.detect.config.BarcodeFormat.UNKNOWN
    }
}
