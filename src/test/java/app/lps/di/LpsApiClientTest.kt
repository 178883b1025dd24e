package app.lps.di

import android.util.Base64
import app.apiclient.config.ApiClientConfig
import app.api.response.CompartmentSize2
import app.api.response.LockerData
import app.api.response.LpsCompartmentsResult
import app.api.response.LpsResponse
import app.api.response.LpsResult
import app.api.response.BasicApiResponse
import app.api.response.TokenApiResponse
import app.api.response.TransactionApiResponse
import backend.Backends
import com.torvibex.lps.kmp.tlv.TlvCommand
import com.torvibex.welrario.lps.apiclient.AuthApiClient
import com.torvibex.welrario.lps.apiclient.ConsumerApiClient
import com.torvibex.welrario.lps.apiclient.token.TokenStorage
import device.locker.ParcelLocker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import app.consumer.sdk.LeanWelrarioLauncher
import app.di3.Qualifiers
import app.shared.core.library.di.LibraryKoinContext
import app.network.interceptor.NetworkInterceptorHolder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The LPS API client (auth with its token storage and interceptors, session, first mile) as the
 * consumer modules build it, against the locker server stand-in, relaying the locker stand-in's
 * messages the way LockerServiceImpl does.
 */
@RunWith(RobolectricTestRunner::class)
class LpsApiClientTest {

    private lateinit var backends: Backends
    private val lockerId = UUID.fromString("601e7028-0565-4711-0042-000000000000")
    private val locker = ParcelLocker("AA:BB:CC:DD:EE:01", lockerId, "locker")
    private var indications = mutableListOf<ByteArray>()

    @Before
    fun start() {
        backends = Backends.start()
        backends.lpsBackend.addLocker(lockerId, "042", "Station 42")
        backends.lpsBackend.addCompartment(lockerId, 1, "S")
        backends.lpsBackend.addCompartment(lockerId, 2, "M")
        locker.addCompartment(1)
        locker.addCompartment(2)
        locker.attach { indications.add(it) }
        RuntimeEnvironment.getApplication()
        // the launcher the app's library context hands out loads the locker SDK's modules
        LibraryKoinContext.koinApplication!!.koin.get<() -> LeanWelrarioLauncher>(Qualifiers.LPS_MODULE_QUALIFIER).invoke()
    }

    @After
    fun stop() = backends.close()

    /** Hands a server command to the locker; its answer as the app would pass it on. */
    private fun relay(commandBase64: String): LockerData {
        locker.write(Base64.decode(commandBase64, Base64.NO_WRAP))
        assertEquals(2, indications.last().size)
        return LockerData(lockerId, "2.4.0.7", Base64.encodeToString(locker.read(), Base64.NO_WRAP))
    }

    @Test
    fun sessionAndFirstMileDeliveryGoThroughTheServer() = runBlocking {
        val koin = GlobalContext.get()
        // as LockerServiceImpl's definition asks for them: with the configured base address
        val baseUrl = koin.get<ApiClientConfig>().baseUrl
        val auth = koin.get<AuthApiClient> { parametersOf(baseUrl) }
        val api = koin.get<ConsumerApiClient> { parametersOf(baseUrl) }
        val initRequest = ParcelLocker.encode(TlvCommand.INIT_SESSION_REQUEST, ByteArray(16), ByteArray(0))
        val initResponse = relay(Base64.encodeToString(initRequest, Base64.NO_WRAP))

        // anonymous register + login store the session token that the interceptor then sends
        assertTrue(auth.loginAnonymous(initResponse) is TokenApiResponse.TokensIssued)
        assertTrue(koin.get<TokenStorage>().readSessionToken() != null)
        // no session yet: the locker is not pinged
        assertTrue(api.ping(lockerId) is LpsResult.NotFound)
        val session = api.initSession(initResponse) as LpsResponse.SessionCreated
        // the session is confirmed once the locker's echo comes back: no further command
        val ready = api.lockerEvent(relay(session.command.commandBase64)) as LpsResult.Ok
        assertEquals("", ready.lpsCommand.commandBase64)
        // a ping keeps the session: no command for the locker, the compartment state comes back
        assertEquals("", (api.ping(lockerId) as LpsResult.Ok).lpsCommand.commandBase64)

        val sizes = api.getCompartmentSizeStates(lockerId, "JJD0001") as LpsCompartmentsResult.Ok
        assertEquals(2, sizes.compartments.size)
        val delivery = api.deliverFirstMile(lockerId, "JJD0001", CompartmentSize2.M) as TransactionApiResponse.Ok
        val opened = api.lockerEvent(relay(delivery.lpsCommand.commandBase64)) as LpsResult.Ok
        assertTrue(locker.isOpen(2))
        assertEquals(listOf(2), opened.lpsCommand.lpsState.openCompartments.toList())
        // committing before the door is shut is refused
        assertTrue(api.finishFirstMile(lockerId, delivery.transactionId) !is BasicApiResponse.Ok)
        locker.closeCompartment(2)
        api.lockerEvent(LockerData(lockerId, "2.4.0.7", Base64.encodeToString(locker.read(), Base64.NO_WRAP)))
        assertTrue(api.finishFirstMile(lockerId, delivery.transactionId) is BasicApiResponse.Ok)
        assertEquals("committed", backends.lpsBackend.parcel("JJD0001").state)
        // no compartment of that size is left
        assertTrue(api.deliverFirstMile(lockerId, "JJD0002", CompartmentSize2.M) is TransactionApiResponse.NotFound)
    }

    @Test
    fun aRegisteredNetworkInterceptorJoinsTheClient() {
        val interceptor = Interceptor { it.proceed(it.request()) }
        loadKoinModules(module { single { NetworkInterceptorHolder(interceptor) } })
        assertEquals(listOf(interceptor), GlobalContext.get().get<OkHttpClient>(named("lps-okhttp")).networkInterceptors)
    }
}
