/*
 * Arguments pairing a function name with an id; neither may be null.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class IsAllowedArgs(val functionName: String, val id: String)
