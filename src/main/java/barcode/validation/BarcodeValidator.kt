package barcode.validation

/**
 * Shipment code types the first-mile flow accepts, each with the pattern a value must have and
 * the check its digits must pass (com.torvibex.its.lps.sdk.consumer.barcode.FirstMileBarCodeValidatorImpl
 * tries them in order).
 */
sealed class BarcodeValidator {

    abstract fun matchesPattern(value: String): Boolean

    abstract fun isValid(value: String): Boolean

    /**
     * Return codes of label-free, box-free shipments. Nothing in the code states their format, so
     * no value is recognised as one.
     */
    object ReturnCodeValidator : BarcodeValidator() {
        override fun matchesPattern(value: String): Boolean = false
        override fun isValid(value: String): Boolean = false
    }

    /** UPC-A: 12 digits, GS1 check digit. */
    object UpcAValidator : BarcodeValidator() {
        override fun matchesPattern(value: String): Boolean = "^[0-9]{12}$".toRegex().matches(value)
        override fun isValid(value: String): Boolean = isGs1CheckDigitValid(value)
    }

    /**
     * Parcel numbers: 12 digits with the 4/9 weighted check digit, or a license plate in ANSI
     * notation (data identifier J, 1J..6J followed by capital letters and digits).
     */
    object ParcelIdValidator : BarcodeValidator() {
        private val identcode = "^[0-9]{12}$".toRegex()
        private val licensePlateAnsi = "^(((J|1J|2J|3J|4J)[0-9A-Z]{6,35})|((5J|6J)[0-9A-Z]{6,20}))$".toRegex()
        override fun matchesPattern(value: String): Boolean = identcode.matches(value) || licensePlateAnsi.matches(value)
        override fun isValid(value: String): Boolean =
            if (identcode.matches(value)) isWeightedCheckDigitValid(value, 4, 9) else licensePlateAnsi.matches(value)
    }

    /** SSCC: 18 digits, optionally behind the application identifier 00, GS1 check digit. */
    object SsccValidator : BarcodeValidator() {
        private val pattern = "^(00)?[0-9]{18}$".toRegex()
        override fun matchesPattern(value: String): Boolean = pattern.matches(value)
        override fun isValid(value: String): Boolean = isGs1CheckDigitValid(value.takeLast(18))
    }

    /** UPU S10: two letters, eight digits, a check digit and two letters (the country). */
    object S10Validator : BarcodeValidator() {
        private val weights = intArrayOf(8, 6, 4, 2, 3, 5, 9, 7)
        override fun matchesPattern(value: String): Boolean = "^[A-Z]{2}[0-9]{9}[A-Z]{2}$".toRegex().matches(value)
        override fun isValid(value: String): Boolean {
            val digits = value.substring(2, 11).map { it - '0' }
            val sum = weights.indices.sumOf { weights[it] * digits[it] }
            val check = when (val c = 11 - sum % 11) {
                10 -> 0
                11 -> 5
                else -> c
            }
            return check == digits[8]
        }
    }

    /** Matches nothing. */
    object NullValidator : BarcodeValidator() {
        override fun matchesPattern(value: String): Boolean = false
        override fun isValid(value: String): Boolean = false
    }

    companion object {
        /** GS1 mod-10 check: from the right, the digits before the check digit weigh 3, 1, 3, ... */
        private fun isGs1CheckDigitValid(value: String): Boolean = isWeightedCheckDigitValid(value, 3, 1)

        /**
         * The last digit is the amount that brings the weighted sum of the others to a multiple of
         * ten; weights alternate from the right, starting with [first].
         */
        private fun isWeightedCheckDigitValid(value: String, first: Int, second: Int): Boolean {
            val digits = value.map { it - '0' }
            val payload = digits.dropLast(1).reversed()
            val sum = payload.indices.sumOf { payload[it] * if (it % 2 == 0) first else second }
            return (10 - sum % 10) % 10 == digits.last()
        }
    }
}
