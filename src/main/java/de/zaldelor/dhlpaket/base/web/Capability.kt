/*
 * Enumerates the capabilities, each carrying its string value; @Keep stops shrinking from removing
 * or renaming the enum.
 */
package de.zaldelor.dhlpaket.base.web

import androidx.annotation.Keep

@Keep
enum class Capability(val value: String) {
    BARCODE("barcode"),
    BRIGHTNESS("brightness"),
    CONTACT_INFORMATION("contactInformation"),
    LOCATION("location"),
    PUSH("push"),
    SHARE("share"),
    STORAGE("storage"),
    USER_RATING("userRating")
}
