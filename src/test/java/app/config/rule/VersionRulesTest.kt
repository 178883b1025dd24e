package app.config.rule

import app.config.alerts.Alert
import app.config.alerts.AppConfig
import de.torvibex.paket.network.remoteconfig.Event
import de.torvibex.paket.network.remoteconfig.RemoteConfig
import de.torvibex.paket.network.remoteconfig.RemoteConfigApiClient
import de.torvibex.paket.network.remoteconfig.Rule
import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ServerError
import kotlinx.coroutines.runBlocking
import net.swiftzer.semver.SemVer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The remote config's version rules: which alerts an app of version 8.4.0 on Android shows. */
class VersionRulesTest {

    private fun config(response: ApiResponse<RemoteConfig>): AppConfig = runBlocking {
        RemoteAppConfigDataSource(
            object : RemoteConfigApiClient {
                override suspend fun getRemoteConfig() = response
            },
            ExpectedVersionRule(SemVer(8, 4, 0), Rule.OperatingSystem.android)
        ).getAppConfig()
    }

    private fun shown(vararg rules: Pair<Rule.OperatingSystem, String>): Boolean =
        config(ApiResponse(RemoteConfig(listOf(Event(Event.Type.Alert, "h", "t",
            rules.map { Rule(Rule.Type.VersionRule, it.first, it.second) })), 60)))
            .alerts == listOf(Alert("h", "t"))

    @Test
    fun untilVersionIsAnInclusiveBoundAndMissingPartsAreOpen() {
        val android = Rule.OperatingSystem.android
        for (until in listOf("8.4.0", "8.4.1", "8.5.0", "9.0.0", "8.4", "8", "8.x"))
            assertEquals(until, true, shown(android to until))
        for (until in listOf("8.3.9", "8.3", "7", "", "0.9.9"))
            assertEquals(until, false, shown(android to until))
    }

    @Test
    fun onlyAnAndroidRuleCountsAndOneMatchingRuleIsEnough() {
        assertEquals(false, shown(Rule.OperatingSystem.ios to "99"))
        assertEquals(false, shown())
        assertEquals(true, shown(Rule.OperatingSystem.ios to "1", Rule.OperatingSystem.android to "7",
            Rule.OperatingSystem.android to "8.4"))
    }

    @Test
    fun failedOrPartialResponsesGiveAnEmptyOrZeroCacheConfig() {
        val failed = config(ApiResponse<RemoteConfig>(ServerError(500, "down")))
        assertEquals(listOf<Alert>(), failed.alerts)
        assertEquals(0, failed.registrationCacheSeconds)
        assertEquals(0, config(ApiResponse(RemoteConfig(listOf(), null))).registrationCacheSeconds)
        assertEquals(60, config(ApiResponse(RemoteConfig(listOf(), 60))).registrationCacheSeconds)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aNegativeVersionPartIsRejected() {
        shown(Rule.OperatingSystem.android to "8.-1")
    }
}
