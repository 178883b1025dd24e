package app.lps.di

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.process.reducers.SdkState
import app.shared.core.library.di.LibraryKoinContext
import backend.Backends
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileActivity
import de.torvibex.paket.host.LockerRadio
import de.zaldelor.dhlpaket.base.main.MainActivity
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration
import device.locker.ParcelLocker
import me.tatarka.redux.SimpleStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * The locker flows from the program's start: the main screen, the app's LPS integration launching
 * the consumer screens, the locker found and connected over Bluetooth (ParcelLocker through the
 * host's radio) and the locker server stand-in answering.
 */
@RunWith(RobolectricTestRunner::class)
class LockerFlowsTest {

    private lateinit var backends: Backends
    private val lockerId = UUID.fromString("601e7028-0565-4711-0042-000000000000")
    private val locker = ParcelLocker("AA:BB:CC:DD:EE:01", lockerId, "Welrario 042")

    @Before
    fun start() {
        backends = Backends.start()
        backends.lpsBackend.addLocker(lockerId, "042", "Station 42")
        backends.lpsBackend.addCompartment(lockerId, 1, "S")
        backends.lpsBackend.addCompartment(lockerId, 2, "M")
        locker.addCompartment(1)
        locker.addCompartment(2)
        LockerRadio.install(locker)
    }

    @After
    fun stop() = backends.close()

    private fun sdkState() = GlobalContext.get().get<SimpleStore<SdkState>>().state

    /** Runs the main looper (and lets the network threads work) until the condition holds. */
    private fun until(what: String, condition: () -> Boolean) {
        repeat(600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; state=${sdkState()}")
    }

    private fun <T : Activity> launched(type: Class<T>, launch: () -> Unit): T {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        launch()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun screen(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName }

    @Test
    fun firstMile() {
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerFirstMileActivity::class.java) { sdk.launchFirstMile() }
        val manager = GlobalContext.get().get<ConsumerStateManager>()
        repeat(30) {
            println("STATE ${sdkState().processState} SCREEN ${screen(activity)}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }
}
