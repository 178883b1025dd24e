/*
 * Validates notified-shipment barcode values. A value is accepted only when it is exactly 16
 * digits and its last digit equals a check digit computed from the first 15. isValidBarcodeValue
 * drives the private isValidBarcode, which runs the format, length and digit checks before the
 * checksum, so the checksum code can assume well-formed input.
 */
package com.torvibex.its.lps.sdk.consumer.barcode

import app.lps.util.validateBarcode
import barcode.validation.BarcodeFormat
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.BarCodeValidator.ValidationResult
import com.sytara.android.barcode.core.Barcode
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.regex.Pattern

open class NotifiedShipmentBarCodeValidatorImpl : BarCodeValidator {

    private val logger: Logger by lazy { LoggerFactory.getLogger(this.javaClass) }

    override val supportedBarcodeFormats: List<BarcodeFormat> = listOf(BarcodeFormat.ItfFormat)

    private fun isCheckSumCorrect(barcodeValue: String): Boolean {
        // Mapping every character to a digit cannot fail here, because this is only reached after
        // isNumeric and the 16-length check pass.
        val characters2 = barcodeValue.map { it.digitToInt() }

        val checkSum = characters2.last()
        logger.debug("isCheckSumCorrect: checkSum=$checkSum")

        // Index 15 is the check digit; the remaining 15 data digits are weighted from the right.
        val characters = characters2.filterIndexed { i, _ ->
            i != 15
        }

        // After reversing, even indices (the rightmost data digit, then every second one
        // leftwards) get weight 1 and odd indices get weight 3.
        val odd = characters.reversed().filterIndexed { i, _ ->
            i % 2 == 0
        }
            .sum()
        logger.debug("isCheckSumCorrect: result1=$odd")

        val result2 = 1 * odd
        logger.debug("isCheckSumCorrect: result2=$result2")

        val even = characters.reversed().filterIndexed { i, _ ->
            i % 2 != 0
        }
            .sum()
        logger.debug("isCheckSumCorrect: result3=$even")

        val result4 = 3 * even
        logger.debug("isCheckSumCorrect: result4=$result4")

        val result5 = result2 + result4
        logger.debug("isCheckSumCorrect: result5=$result5")

        /**
         * Distance from result5 up to the next multiple of 10
         */
        val result6 = generateSequence(result5) { it + 1 }
            .first {
                it.mod(10) == 0
            } - result5
        logger.debug("isCheckSumCorrect: result6=$result6")

        // Example: for 0000000000000019 the weighted sum is 1 and the next multiple of 10 is 10,
        // so the expected check digit is 9 and the value passes; a sum already divisible by 10
        // gives 0.
        val isValid = checkSum == result6
        logger.info("isCheckSumCorrect: $isValid")
        return isValid
    }

    private fun isNumeric(input: String): Boolean {
        return Pattern.compile("[\\d]+").matcher(input).matches()
    }

    private fun isValidBarcode(
        format: BarcodeFormat,
        value: String,
    ): Boolean {
        val validType = BarcodeFormat.ItfFormat == format
        val validSize = value.length == 16
        val validContent = isNumeric(value)

        logger.info("isValidBarcode: validType=$validType, validSize=$validSize, validContent=$validContent")

        // Because && short-circuits, isCheckSumCorrect never sees a value of the wrong length or
        // one containing non-digits.
        return validType && validSize && validContent && isCheckSumCorrect(value)
    }

    override fun isValidBarcode(barcode: Barcode) = validateBarcode(barcode)

    override fun isValidBarcodeValue(barcodeValue: String): ValidationResult {
        return if (isValidBarcode(BarcodeFormat.ItfFormat, barcodeValue)) {
            ValidationResult.Valid(barcodeValue)
        } else {
            ValidationResult.Invalid(barcodeValue)
        }
    }

    override val name: String
        get() = NAME

    companion object {
        const val NAME = "NotifiedShipmentBarCodeValidator"
    }
}
