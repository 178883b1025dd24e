/*
 * Exposes configuration alerts as LiveData, a suspending fetch, and synchronous access to the
 * current app configuration.
 */
package de.zaldelor.dhlpaket.base.repository.appconfig

import androidx.lifecycle.LiveData
import app.config.alerts.Alert
import app.config.alerts.AppConfig

interface AppConfigRepository {
    val alerts: LiveData<List<Alert>>

    suspend fun fetch()
    fun get(): AppConfig
}
