package de.zaldelor.dhlpaket.network

import android.webkit.CookieManager
import app.welrario.di.AppModule
import backend.BackendServer
import backend.Backends
import de.zaldelor.dhlpaket.base.PaketApplication
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The API clients' headers: createRetrofit hands them to the app's own interceptors
 * (app/net/interceptor) for the ClientConfig the started program's Koin modules build.
 */
@RunWith(RobolectricTestRunner::class)
class ClientHeadersTest {

    private lateinit var backends: Backends

    @Before
    fun startBackends() {
        backends = Backends.start()
        // answers with the headers the request arrived with
        backends.app.route("GET", "/headers") { BackendServer.Reply.json(it.headers) }
    }

    @After
    fun closeBackends() = backends.close()

    private fun appConfig(): ClientConfig =
        (RuntimeEnvironment.getApplication() as PaketApplication).koin.get(AppModule.appConfigQualifier)

    @Suppress("UNCHECKED_CAST")
    private fun headersSent(config: ClientConfig): Map<String, String> {
        val call = createRetrofit(config).callFactory().newCall(Request.Builder().url(config.baseUrl + "headers").build())
        return call.execute().use { BackendServer.GSON.fromJson(it.body!!.string(), Map::class.java) as Map<String, String> }
    }

    @Test
    fun basicAuthApiKeyUserAgentAndTheWebSessionTokenAreSent() {
        val config = appConfig().copy(httpUser = "a", httpPass = "b", apiKeyHeader = "X-API-KEY", apiKeyValue = "key")
        CookieManager.getInstance().setCookie(System.getProperty("paket.base.url", "http://127.0.0.1:8080"), "eToken=abc")
        val headers = headersSent(config)
        assertEquals("Basic YTpi", headers["authorization"])
        assertEquals("key", headers["x-api-key"])
        assertEquals("okhttp/4.7.2 " + config.appUa, headers["user-agent"])
        assertEquals("eToken=abc", headers["cookie"])
    }

    @Test
    fun withoutASessionTheTokenIsReadThreeTimesAndNoCookieIsSent() {
        val start = System.nanoTime()
        val headers = headersSent(appConfig())
        assertTrue(System.nanoTime() - start >= 1_000_000_000L)
        assertNull(headers["cookie"])
    }
}
