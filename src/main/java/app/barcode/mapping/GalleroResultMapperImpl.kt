/*
 * Turns detector BarcodeItems into core Barcode values. It strips a leading prefix from Code 128
 * text, converts the format through the injected BarCodeFormatMapper and hex-encodes the raw
 * bytes. mapToBarcodes repeats the steps of mapToBarcode for each item and returns an empty list
 * for null input, so any change must be made in both methods.
 */
package app.barcode.mapping

import com.sytara.android.barcode.core.Barcode
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper
import com.sytara.android.barcode.gallero.common.GalleroResultMapper
import io.gallero.sdk.barcode.entity.BarcodeItem

class GalleroResultMapperImpl(
    var barCodeFormatMapper: BarCodeFormatMapper
) : GalleroResultMapper {

    override fun mapToBarcodes(barcodes: List<BarcodeItem>?): List<Barcode> = barcodes?.map { barcodeItem: BarcodeItem ->
        val text: String = when (barcodeItem.barcodeFormat) {
            io.gallero.sdk.detect.config.BarcodeFormat.CODE_128 -> {
                // drop the "]C1" symbology identifier prefix
                var value: String = barcodeItem.text
                // Example: Code 128 text "]C1ABC123" becomes "ABC123", while text in any other
                // format keeps such a prefix.
                if (value.startsWith("]C1")) {
                    value = value.substring(3)
                }

                value
            }
            else -> barcodeItem.text
        }
        val barcodeType: barcode.validation.BarcodeFormat =
            barCodeFormatMapper.mapTBarcodeCoreFormat(barcodeItem.barcodeFormat)
        // Each byte becomes two uppercase hex digits, so bytes 0x0A and -1 give "0AFF", and no
        // bytes give an empty string.
        val hex:String = barcodeItem.rawBytes.joinToString("", transform = ByteToHexFunction.instance)

        // The stripped text fills both the second and third constructor arguments.
        Barcode(barcodeType, text, text, hex)
    }?.toList() ?: emptyList()

    override fun mapToBarcode(barcodeItem: BarcodeItem): Barcode {
        val text: String = when (barcodeItem.barcodeFormat) {
            io.gallero.sdk.detect.config.BarcodeFormat.CODE_128 -> {
                // drop the "]C1" symbology identifier prefix
                var value: String = barcodeItem.text
                if (value.startsWith("]C1")) {
                    value = value.substring(3)
                }

                value
            }
            else -> barcodeItem.text
        }
        val barcodeType: barcode.validation.BarcodeFormat =
            barCodeFormatMapper.mapTBarcodeCoreFormat(barcodeItem.barcodeFormat)
        val hex:String = barcodeItem.rawBytes.joinToString("", transform = ByteToHexFunction.instance)

        return Barcode(barcodeType, text, text, hex)
    }
}
