package app.lps.di

import android.app.Activity
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.process.model.ProcessStep
import app.process.reducers.SdkState
import app.pickupcode.PickupCodeData
import de.zaldelor.dhlpaket.network.Failure
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileActivity
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentActivity
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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

    /** Clicks a shown view of the screen (the activity's or a dialog's). */
    private fun click(activity: FragmentActivity, id: String) {
        val res = activity.resources.getIdentifier(id, "id", activity.packageName)
        val view = activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<android.view.View>(res) }
            .firstOrNull() ?: activity.findViewById(res)
        assertTrue("$id shown", view != null && view.isShown)
        view.performClick()
    }

    private fun type(activity: Activity, id: String, text: String) {
        val view = activity.findViewById<android.widget.EditText>(activity.resources.getIdentifier(id, "id", activity.packageName))
        view.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the first-mile launch to the compartment choice with the locker connected. */
    private fun firstMileToCompartmentChoice(): ConsumerFirstMileActivity {
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerFirstMileActivity::class.java) { sdk.launchFirstMile() }
        until("the parcel question") { screen(activity).contains("ConsumerParcelLabeledFragment") }
        click(activity, "parcel_with_labeled")
        until("the manual input") { screen(activity).contains("ConsumerFirstMileManualInputFragment") }
        type(activity, "consumer_manual_input_field", "JJD0001234567")
        click(activity, "consumer_manual_input_confirm_button")
        until("the compartment choice") { screen(activity).contains("ConsumerChooseFreeCompartmentFragment") }
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        return activity
    }

    @Test
    fun firstMileDropOff() {
        val activity = firstMileToCompartmentChoice()
        click(activity, "consumer_free_compartment_m")
        until("the compartment open") { screen(activity).contains("ConsumerDepositShipmentFragment") }
        assertTrue(locker.isOpen(2))
        // the parcel is in: the user shuts the door
        locker.closeCompartment(2)
        until("the deposit confirmation") { screen(activity).contains("ConsumerShipmentDepositedConfirmationFragment") }
        assertEquals("deposited", backends.lpsBackend.parcel("JJD0001234567").state)
        click(activity, "consumer_shipment_deposited_confirmation_button")
        until("the finish screen") { screen(activity).contains("ConsumerFirstMileFinishFragment") }
        assertEquals("committed", backends.lpsBackend.parcel("JJD0001234567").state)
        click(activity, "consumer_first_mile_finish_button")
        until("the flow's end") { sdkState().process == ProcessStep.IDLE }
        assertTrue(activity.isFinishing)
        assertEquals(DisconnectState.Disconnected, sdkState().processState)
    }

    @Test
    fun firstMileBlockedCompartmentShowsOpenFailure() {
        locker.block(2)
        val activity = firstMileToCompartmentChoice()
        click(activity, "consumer_free_compartment_m")
        until("the open failure") { screen(activity).contains("CompartmentOpenBlockedDialog") }
        assertTrue(!locker.isOpen(2))
    }

    @Test
    fun firstMileWithoutAFittingCompartment() {
        val activity = firstMileToCompartmentChoice()
        click(activity, "consumer_free_compartments_no_fitting_compartment_button")
        until("the no-fitting-compartment screen") { screen(activity).contains("ConsumerNoSuitableCompartmentFragment") }
    }

    @Test
    fun bluetoothOffDuringAFlowLosesTheConnection() {
        val activity = firstMileToCompartmentChoice()
        shadowOf(LockerRadio.adapter()).setEnabled(false)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_ON)
            .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        until("the connection lost") { screen(activity).contains("ConnectionLostBottomSheetFragment") }
        assertSame(ConnectingState.Aborted, sdkState().processState)
    }

    @Test
    fun bluetoothOffAtTheStartWaitsForTheUser() {
        shadowOf(LockerRadio.adapter()).setEnabled(false)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerFirstMileActivity::class.java) { sdk.launchFirstMile() }
        // the Bluetooth requirement is missing: the flow waits on the first-use explanation
        until("the first-use screen") { screen(activity).contains("FirstUseInfoFragment") }
        assertTrue(sdkState().processState is ConnectingState.WaitingForRequirements)
    }

    @Test
    fun lastMileWithUserToken() {
        val token = backends.lpsBackend.userToken("1234567890", "4711")
        backends.lpsBackend.addParcel("JJD0009876543", "1234567890", null, lockerId, 1)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerLastMileActivity::class.java) {
            sdk.launchLastMile(PickupCodeData(false, Failure.None, "4711", token, true, true), lockerId)
        }
        until("the shipment") { screen(activity).contains("ConsumerSingleShipmentBottomSheetFragment") }
        click(activity, "consumer_shipment_button")
        until("the compartment open") { locker.isOpen(1) }
        until("the close request") { screen(activity).contains("CloseCompartmentBottomSheetFragment") }
        // the user takes the parcel and shuts the door: no shipment is left, the screen closes
        locker.closeCompartment(1)
        until("the end") { activity.isFinishing }
        assertEquals("pickedUp", backends.lpsBackend.parcel("JJD0009876543").state)
    }

    @Test
    fun notifiedShipmentWithTypedCode() {
        backends.lpsBackend.addParcel("JJD0005550001", "9999999999", "1234567890123458", lockerId, 2)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerNotifiedShipmentActivity::class.java) { sdk.launchNotified(false, "") }
        until("the code input") { screen(activity).contains("ConsumerNotifiedShipmentManualInputFragment") }
        type(activity, "consumer_manual_input_field", "1234567890123450")
        click(activity, "consumer_manual_input_confirm_button")
        // a code with a wrong check digit is refused before the server is asked
        until("the refusal") { sdkState().processState.toString().contains("WaitingForShipmentIdentifierEntered") }
        type(activity, "consumer_manual_input_field", "1234567890123458")
        click(activity, "consumer_manual_input_confirm_button")
        until("the legal consent") { screen(activity).contains("ConsumerShipmentLegalConsentFragment") }
        click(activity, "consumer_shipment_legal_consent_checkbox")
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "consumer_shipment_legal_consent_open_compartment_button")
        until("the compartment open") { locker.isOpen(2) }
        until("the close request") { screen(activity).contains("CloseCompartmentBottomSheetFragment") }
        locker.closeCompartment(2)
        until("the end") { activity.isFinishing }
        assertEquals("pickedUp", backends.lpsBackend.parcel("JJD0005550001").state)
    }
}
