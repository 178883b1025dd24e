/*
 * Two doubles, lat and lng, plus a float accuracy value.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class Location(val lat: Double, val lng: Double, val accuracy: Float)
