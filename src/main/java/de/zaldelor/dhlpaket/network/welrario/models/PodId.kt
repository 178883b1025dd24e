/*
 * Identifier made of a five-digit postcode and a three-digit short id, checked on every
 * construction. toString gives "DEPS+" followed by both groups, which fromDeepLinkString reads
 * back; toDeepLinkString joins them with a colon instead.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class PodId(
    val postcode: String,
    val shortId: String
) {
    companion object {
        private val POSTCODE_REGEX = "\\d{5}".toRegex()
        private val SHORT_ID_REGEX = "\\d{3}".toRegex()

        // Parses the "DEPS+<postcode><shortId>" form produced by toString()
        fun fromDeepLinkString(podId: String): PodId {
            // The delimiter is matched literally. Input without "DEPS+" leaves one element, so
            // index 1 throws.
            val split = podId.split("DEPS+")[1]
            // For "DEPS+12345678" this gives postcode "12345" and short "678". Fewer than five
            // characters makes substring throw.
            val postcode = split.substring(0, 5)
            val short = split.substring(5)
            return PodId(postcode, short)
        }
    }

    /**
     * A parsed string with a malformed part, such as a two-digit short id, fails here with
     * IllegalArgumentException.
     */
    init {
        require(postcode.matches(POSTCODE_REGEX)) { "The postcode must consist of 5 digits!" }
        require(shortId.matches(SHORT_ID_REGEX)) { "The shortId must consist of 3 digits!" }
    }

    fun toDeepLinkString(): String = "$postcode:$shortId"
    override fun toString(): String = StringBuilder("DEPS+")
        .append(postcode)
        .append(shortId)
        .toString()
}
