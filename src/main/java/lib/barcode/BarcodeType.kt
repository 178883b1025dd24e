/*
 * Each type pairs a format check, matches, with a checksum check, isValid. validBarcodeType calls
 * matches first and validates only afterwards, so the checksum helpers always parse text the
 * pattern has already accepted. LicensePlateAnsi has no checksum, so its pattern decides validity.
 */
package lib.barcode

sealed class BarcodeType {

    internal abstract fun isValid(value: String): Boolean

    internal abstract fun matches(value: String): Boolean

    object Identcode : BarcodeType() {
        /**
         * The weights alternate from the rightmost payload digit: 4, then 9, then 4, and so on.
         */
        override fun isValid(value: String): Boolean = is2of5CodeValid(value, 4 to 9)
        override fun matches(value: String): Boolean = "^[0-9]{12}$".toRegex().matches(value)
    }

    object PostNumber : BarcodeType() {
        override fun isValid(value: String): Boolean = is2of5CodeValid(value, 4 to 9)
        override fun matches(value: String): Boolean = "^[0-9]{10}$".toRegex().matches(value)
    }

    object LicensePlateEan : BarcodeType() {
        override fun isValid(value: String): Boolean = is2of5CodeValid(value, 3 to 1)
        /**
         * The pattern needs at least two leading zeros and then 18 digits, so valid values are 20
         * or more characters long.
         */
        override fun matches(value: String): Boolean = "^00+[0-9]{18}$".toRegex().matches(value)
    }

    object LicensePlateAnsi : BarcodeType() {
        override fun isValid(value: String): Boolean = matches(value)
        override fun matches(value: String): Boolean =
                "^(((J|1J|2J|3J|4J)([0-9]|[A-Z]){6,35})|((5J|6J)([0-9]|[A-Z]){6,20}))\$".toRegex().matches(value)
    }

    object UpuS10 : BarcodeType() {
        /**
         * Only the first 13 characters are checked, so the optional extra letter allowed by the
         * pattern is ignored.
         */
        override fun isValid(value: String): Boolean = isUpuS10Valid(value.take(13))
        override fun matches(value: String): Boolean = "^[A-Z]{2}[0-9]{9}[A-Z]{2}[A-Z]?\$".toRegex().matches(value)
    }

    object Notification : BarcodeType() {
        override fun isValid(value: String): Boolean = is2of5CodeValid(value, 1 to 3)
        override fun matches(value: String): Boolean = "^[0-9]{16}$".toRegex().matches(value)
    }

    object Invalid : BarcodeType() {
        override fun isValid(value: String): Boolean = false
        override fun matches(value: String): Boolean = false
    }
}
