/*
 * Holds a list of key strings; the list is nullable, so it may be absent.
 */
package de.zaldelor.dhlpaket.base.model

import androidx.annotation.Keep

@Keep data class OfflineKeysJsonModel(val keys: List<String>?)
