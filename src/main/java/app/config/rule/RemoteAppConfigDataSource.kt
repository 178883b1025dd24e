/*
 * Loads the remote config and builds an AppConfig from it. The AppConfig keeps only alert events
 * that have at least one rule for this OS whose until-version the app version does not exceed. A
 * failed response gives an empty config with zero cache seconds.
 */
package app.config.rule

import app.config.alerts.Alert
import app.config.alerts.AppConfig
import de.torvibex.paket.network.remoteconfig.Event
import de.torvibex.paket.network.remoteconfig.RemoteConfig
import de.torvibex.paket.network.remoteconfig.RemoteConfigApiClient
import de.torvibex.paket.network.remoteconfig.Rule
import de.zaldelor.dhlpaket.network.ApiResponse

class RemoteAppConfigDataSource(
    private val apiClient: RemoteConfigApiClient,
    private val mapper: ExpectedVersionRule
) {
    suspend fun getAppConfig(): AppConfig {
        val response: ApiResponse<RemoteConfig> = apiClient.getRemoteConfig()
        return if (response.hasResult) {
            // The non-null assertion relies on hasResult being true.
            response.result!!.mapTo(mapper)
        } else {
            response.failure
            AppConfig(listOf(), 0)
        }
    }
}

/**
 * A missing registrationCacheSeconds becomes 0.
 */
private fun RemoteConfig.mapTo(mapper: ExpectedVersionRule) =
    AppConfig(
        events
            .filter { it.type == Event.Type.Alert }
            .filter { it.rules.any { rule -> mapper.isAppRuleForThisOS(rule) } }
            .map { Alert(it.headline, it.text) },
        registrationCacheSeconds ?: 0
    )

/**
 * A rule matches only when its os equals expectedOs and the app version is within its upper bound.
 */
private fun ExpectedVersionRule.isAppRuleForThisOS(rule: Rule) =
    rule.os == expectedOs && untilVersionMatches(rule.untilVersion)

private fun ExpectedVersionRule.untilVersionMatches(untilVersion: String): Boolean {

    // A missing or non-numeric major counts as 0, a missing or non-numeric minor or patch as unbounded
    fun String.splitVersion(): IntArray {
        val parts = split(".")
        return intArrayOf(
            parts.getOrNull(0)?.toIntOrNull() ?: 0,
            parts.getOrNull(1)?.toIntOrNull() ?: Int.MAX_VALUE,
            parts.getOrNull(2)?.toIntOrNull() ?: Int.MAX_VALUE
        )
    }

    // This compares the parts in order (major, then minor, then patch) and passes when the app
    // version is at or below the bound. Bound 5.2 splits to [5, MAX, MAX], so app 5.9.3 passes
    // through minor 9 < MAX. Bound 5.2.1 with app 5.2.4 fails on patch 4 > 1.
    fun IntArray.checkIfVersionIsOk(): Boolean {
        val localVersion = appVersion

        if (localVersion.major > this[0]) return false
        else if (localVersion.major < this[0]) return true

        if (localVersion.minor > this[1]) return false
        else if (localVersion.minor < this[1]) return true

        if (localVersion.patch > this[2]) return false

        return true
    }

    // A negative part, such as in "-1.0", makes require throw IllegalArgumentException, which
    // propagates out of getAppConfig.
    fun IntArray.checkMinVersions() {
        require(this[0] >= 0) { "Major version must be a positive number" }
        require(this[1] >= 0) { "Minor version must be a positive number" }
        require(this[2] >= 0) { "Patch version must be a positive number" }
    }

    return with(untilVersion.splitVersion()) {
        checkMinVersions()
        checkIfVersionIsOk()
    }
}
