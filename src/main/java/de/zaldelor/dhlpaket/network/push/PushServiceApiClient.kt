/*
 * Defines the push-configuration operations the app calls, which return ApiResponse wrappers
 * instead of raw HTTP responses. A read may yield a null config, while set and delete yield only
 * Unit.
 */
package de.zaldelor.dhlpaket.network.push

import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.push.models.PushConfig

interface PushServiceApiClient {

    companion object {
        const val defaultValue = 0
    }

    suspend fun getConfig(deviceToken: String): ApiResponse<PushConfig?>
    suspend fun setConfig(deviceToken: String, config: PushConfig): ApiResponse<Unit>
    suspend fun deleteConfig(deviceToken: String, postnumber: String): ApiResponse<Unit>
}
