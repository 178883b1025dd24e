package com.torvibex.its.lps.sdk.consumer.barcode

import java.util.regex.Pattern

/**
 * Wrapper for barcode content sanitization.
 */
class BarCodeSanitizer {

    /**
     * Only character classes are checked (letters, digits, space and , - . /).
     * Position in Barcode etc. is not checked.
     *
     * @param input from barcode
     * @return all characters are in the allowed character set
     */
    fun isBarcodeCharSetValid(input: String): Boolean {
        // Inside the class ",-." is the range comma to period, which covers exactly comma, hyphen
        // and period. Empty input matches.
        return Pattern.compile("[A-Za-z0-9 ,-./]*").matcher(input).matches()
    }

    /**
     * @param input from barcode
     * @return sanitized String without the allowed special characters (space and , - . /)
     */
    fun removeAllowedSpecialCharacters(input: String): String {
        // Same range; letters and digits are kept.
        val m = Pattern.compile("[ ,-./]").matcher(input)
        return m.replaceAll("")
    }
}
