/*
 * Wraps one courier announcement with the access whose uuid it goes out under, so that the call
 * can run later against any CourierApi and return its Retrofit response.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.api.CourierApi
import com.torvibex.lps.api.api.announcementEx
import com.torvibex.lps.api.model.CourierAnnouncement

import retrofit2.Response as u

internal class AnnouncementRequest(private val access: CourierLockerAccess, private val announcement: CourierAnnouncement) {
    suspend operator fun invoke(api: CourierApi): u<CourierAnnouncement> = api.announcementEx(access.uuid, announcement)
}
