/*
 * Event carrying an event type, user info and a correlation id string.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep
import de.zaldelor.dhlpaket.base.userinfo.UserInfo

@Keep
data class EAuthChange(
	val eventType: String,
	val userInfo: UserInfo,
	val correlationId: String
)
