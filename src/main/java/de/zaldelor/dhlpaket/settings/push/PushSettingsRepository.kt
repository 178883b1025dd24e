package de.zaldelor.dhlpaket.settings.push

import app.push.settings.PushSettings

/**
 * Stores push settings through put and returns them through get.
 */
interface PushSettingsRepository {
    fun put(settings: PushSettings)

    fun get(): PushSettings
}
