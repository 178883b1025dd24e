/*
 * Pairs a contact name with a postal address; the defaults let Contact() build an empty one.
 */
package de.zaldelor.dhlpaket.base.model

import androidx.annotation.Keep

@Keep
data class Contact(
    val name: String = "",
    val address: PostalAddress = PostalAddress(),
)
