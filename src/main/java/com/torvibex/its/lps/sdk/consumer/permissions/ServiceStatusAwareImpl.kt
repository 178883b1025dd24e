/*
 * Abstract base that gives feature services a permission check against its context; subclasses
 * must supply the status and the permission list.
 */
package com.torvibex.its.lps.sdk.consumer.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import org.slf4j.LoggerFactory

internal abstract class ServiceStatusAwareImpl(
    val context: Context
): ServiceStatusAware {

    /**
     * True only when every permission is granted, and true for an empty set; each one is checked
     * and logged before the results are combined.
     */
    override fun arePermissionGranted(permissions: Set<String>): Boolean {
        return permissions.map {
            val granted = ContextCompat.checkSelfPermission(context, it)
            logger.debug("Permission $it Granted=0")
            granted == PackageManager.PERMISSION_GRANTED
        }.all { it }
    }

    private val logger by lazy {
        LoggerFactory.getLogger(this::class.java)
    }
}
