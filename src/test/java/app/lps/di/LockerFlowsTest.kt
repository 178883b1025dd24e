package app.lps.di

import android.app.Activity
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.process.model.LockerIdentifier
import app.process.model.ProcessStep
import app.process.reducers.SdkState
import app.pickupcode.PickupCodeData
import de.zaldelor.dhlpaket.network.Failure
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileActivity
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentBottomSheetFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentActivity
import com.sytara.android.barcode.gallero.ui.ScanFragment
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState
import app.shared.core.library.di.LibraryKoinContext
import app.common.android.util.getPackstationKoin
import app.lps.firstmile.LaunchFirstmileCoroutine
import app.lps.firstmile.LaunchFirstmileUseCase
import app.registration.model.CustomerKeySeed
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import app.welrario.keyseed.CustomerKeySeedDataSource
import de.torvibex.paket.crypto.EccCrypto
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import backend.Backends
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseActivity
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseProcessViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileActivity
import com.torvibex.lps.locker.gatt.GattConnection
import de.torvibex.paket.host.LockerRadio
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface
import de.zaldelor.dhlpaket.more.MoreTab
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment
import de.zaldelor.dhlpaket.login.MFALoginFragment
import app.welrario.list.WelrarioListViewModel.ViewState
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.CookieManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar
import org.robolectric.shadows.ShadowDialog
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
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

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
    fun stop() {
        backends.close()
        // the welrario store outlives the test: no customer stays logged in for the next one
        WelrarioStore.instance.reduxStore.dispatch(WelrarioAction.SetCustomerDataAction(CustomerData()))
    }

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
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** The screen closes itself; the system then destroys it, as a device does with a finished activity. */
    private fun closes(activity: Activity) {
        until("the end") { activity.isFinishing }
        controllers.single { it.get() === activity }.pause().stop().destroy()
    }

    /** The user leaves the screen mid-flow: the flow ends and the screen's cleared view model hears none of it. */
    private fun leaves(activity: BaseActivity<*>) {
        val model = activity.viewModel as BaseProcessViewModel
        val shown = model.screenState.value
        controllers.single { it.get() === activity }.pause().stop().destroy()
        until("the flow's end") { sdkState().process == ProcessStep.IDLE }
        assertSame(shown, model.screenState.value)
    }

    /** The fragments shown, with those that they show (their dialogs). */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    private fun screen(activity: FragmentActivity) = fragments(activity).joinToString { it.javaClass.simpleName }

    /** Clicks a shown view of the screen (the activity's or a dialog's). */
    private fun click(activity: FragmentActivity, id: String) {
        val res = activity.resources.getIdentifier(id, "id", activity.packageName)
        val view = fragments(activity).mapNotNull { it.view?.findViewById<android.view.View>(res) }
            .firstOrNull() ?: activity.findViewById(res)
        assertTrue("$id shown", view != null && view.isShown)
        view.performClick()
    }

    private fun type(activity: FragmentActivity, id: String, text: String) {
        val res = activity.resources.getIdentifier(id, "id", activity.packageName)
        val view = fragments(activity).mapNotNull { it.view?.findViewById<android.widget.EditText>(res) }
            .firstOrNull() ?: activity.findViewById(res)
        view.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown fragment of that class, laid out on a phone's screen. */
    private fun laidOut(activity: FragmentActivity, name: String): View {
        val view = fragments(activity).single { it.javaClass.simpleName == name }.requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    /** Each text the screen shows (labels, buttons, fields' hints) is there and has a size. */
    private fun assertShowsItsTexts(activity: FragmentActivity, name: String) {
        fun check(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view !is android.widget.EditText && view.parent !is ConsumerToolbar) {
                assertTrue("$name: ${view.resources.getResourceName(view.id.takeIf { it > 0 } ?: (view.parent as View).id)} has text",
                    view.text.isNotBlank() && view.width > 0 && view.height > 0)
            }
            if (view is android.widget.EditText) {
                // a field in a text input layout shows its hint there
                val layout = generateSequence(view.parent) { it.parent }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull()
                assertTrue("$name: field hint", (layout?.hint ?: view.hint)?.isNotBlank() == true)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { check(view.getChildAt(it)) }
        }
        check(laidOut(activity, name))
    }

    /** What the flow's toolbar says of the connection to the locker. */
    private fun status(activity: FragmentActivity) = fragments(activity)
        .mapNotNull { it.view?.findViewById<ConsumerToolbar>(activity.resources.getIdentifier("toolbar", "id", activity.packageName)) }
        .first().subtitle.toString()

    /** From the first-mile launch to the compartment choice with the locker connected. */
    private fun firstMileToCompartmentChoice(
        launch: () -> Unit = { LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>().launchFirstMile() }
    ): ConsumerFirstMileActivity {
        val activity = launched(ConsumerFirstMileActivity::class.java, launch)
        until("the parcel question") { screen(activity).contains("ConsumerParcelLabeledFragment") }
        click(activity, "parcel_with_labeled")
        until("the manual input") { screen(activity).contains("ConsumerFirstMileManualInputFragment") }
        type(activity, "consumer_manual_input_field", "JJD0001234567")
        click(activity, "consumer_manual_input_confirm_button")
        until("the compartment choice") { screen(activity).contains("ConsumerChooseFreeCompartmentFragment") }
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // the session is ready: the toolbar says so
        assertEquals("Connected", status(activity))
        return activity
    }

    @Test
    fun firstMileDropOff() {
        val activity = firstMileToCompartmentChoice()
        // a tile for each size with its caption; the locker has no L or XL compartment
        assertShowsItsTexts(activity, "ConsumerChooseFreeCompartmentFragment")
        val tiles = laidOut(activity, "ConsumerChooseFreeCompartmentFragment")
        val tile = { size: String -> tiles.findViewById<View>(activity.resources.getIdentifier("consumer_free_compartment_$size", "id", activity.packageName)) }
        assertTrue(tile("m").isEnabled && tile("m").width > 0 && tile("m").height > 0)
        assertTrue(!tile("xl").isEnabled)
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
        // a receipt: no e-mail address is known, the e-mail screen asks for one
        click(activity, "consumer_first_mile_finish_receipt_toggle")
        until("the e-mail screen") { screen(activity).contains("ConsumerRecipientDialogFragment") }
        assertShowsItsTexts(activity, "ConsumerRecipientDialogFragment")
        type(activity, "consumer_first_mile_finish_enter_email_input", "max@example.org")
        click(activity, "consumer_first_mile_finish_enter_email_btn_confirm")
        until("the address taken") { !screen(activity).contains("ConsumerRecipientDialogFragment") }
        click(activity, "consumer_first_mile_finish_button")
        until("the flow's end") { sdkState().process == ProcessStep.IDLE }
        assertTrue(activity.isFinishing)
        assertEquals(DisconnectState.Disconnected, sdkState().processState)
        assertEquals("max@example.org", backends.lpsBackend.parcel("JJD0001234567").receiptEmail)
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
        assertShowsItsTexts(activity, "ConsumerNoSuitableCompartmentFragment")
        leaves(activity)
    }

    @Test
    fun firstMileCancelWhileTheCompartmentIsOpen() {
        val activity = firstMileToCompartmentChoice()
        click(activity, "consumer_free_compartment_m")
        until("the compartment open") { screen(activity).contains("ConsumerDepositShipmentFragment") }
        // the toolbar's cancel: the delivery is cancelled and the user is asked to shut the door
        click(activity, "cancel_button")
        until("the close request") { sdkState().processState is FirstMileState.ChangeCompartmentWaitingForCompartmentClosed }
        assertTrue(screen(activity).contains("ConsumerCloseCompartmentFragment"))
        assertEquals("cancelled", backends.lpsBackend.parcel("JJD0001234567").state)
        locker.closeCompartment(2)
        until("the compartment choice again") { sdkState().processState.toString().contains("LoadingFreeCompartmentsSuccess") }
    }

    @Test
    fun lockerThatNeverAnswersTimesOutWhileConnecting() {
        // the locker advertises but its GATT connection never comes up
        shadowOf(LockerRadio.adapter().getRemoteDevice(locker.address)).setGattConnectionInterceptor { }
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerFirstMileActivity::class.java) { sdk.launchFirstMile() }
        // the Bluetooth library times the connect out on a wall-clock timer (10 s) and reports the
        // failure and the disconnect in two main-looper tasks: run them one by one, so that the
        // app's collector sees each
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (!screen(activity).contains("ConnectionErrorBottomSheetFragment")) {
            if (System.currentTimeMillis() > end) throw AssertionError("no connection error; state=${sdkState()}")
            if (!looper.isIdle || looper.nextScheduledTaskTime != Duration.ZERO) looper.runOneTask()
            Thread.sleep(20)
        }
        assertTrue(sdkState().processState is ConnectingState.BTLEConnectionFailed)
        assertShowsItsTexts(activity, "ConnectionErrorBottomSheetFragment")
    }

    @Test
    fun olderSdkGattConnectionsEndTheirLoopAndThreadWhenDisconnected() {
        // the older locker SDK's connection: one per link, connected and disconnected again and again
        fun gattThreads() = Thread.getAllStackTraces().keys.count { it.name == "GattConnection" && it.isAlive }
        val before = gattThreads()
        val device = LockerRadio.adapter().getRemoteDevice(locker.address)
        val worker = Executors.newSingleThreadExecutor()
        repeat(3) {
            val done: Future<Int> = worker.submit(Callable {
                runBlocking {
                    GattConnection().run {
                        connect(device)
                        disconnect()
                        // what the connection still reports once it is closed
                        var events = 0
                        while (events < 100 && withTimeoutOrNull(300) { readChunk() } != null) events++
                        events
                    }
                }
            })
            // the radio answers on the main looper
            while (!done.isDone) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
            assertTrue("events after the disconnect: ${done.get()}", done.get() < 100)
        }
        worker.shutdown()
        val end = System.currentTimeMillis() + 10_000
        while (gattThreads() != before && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals("threads of disconnected connections", before, gattThreads())
    }

    @Test
    fun bluetoothOffDuringAFlowLosesTheConnection() {
        val activity = firstMileToCompartmentChoice()
        shadowOf(LockerRadio.adapter()).setEnabled(false)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_ON)
            .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        until("the connection lost") { screen(activity).contains("ConnectionLostBottomSheetFragment") }
        // each later store change hands the view model's screen on again: the sheet stays
        (activity.viewModel as BaseProcessViewModel).screenState.value = ErrorScreenState.ConnectionLostScreen
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(activity), screen(activity).contains("ConnectionLostBottomSheetFragment"))
        assertSame(ConnectingState.Aborted, sdkState().processState)
        assertEquals("Not connected", status(activity))
        // Bluetooth back on, a new visit: the lost visit's session is no obstacle
        shadowOf(LockerRadio.adapter()).setEnabled(true)
        firstMileToCompartmentChoice()
    }

    @Test
    fun bluetoothOffAtTheStartWaitsForTheUser() {
        shadowOf(LockerRadio.adapter()).setEnabled(false)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerFirstMileActivity::class.java) { sdk.launchFirstMile() }
        // the Bluetooth requirement is missing: the flow waits on the first-use explanation
        until("the first-use screen") { screen(activity).contains("FirstUseInfoFragment") }
        assertTrue(sdkState().processState is ConnectingState.WaitingForRequirements)
        assertEquals("Not connected", status(activity))
        // the user goes on: the app tells what it asks for, then to turn Bluetooth on
        click(activity, "consumer_permission_button")
        until("the permission hint") { screen(activity).contains("PermissionHintFragment") }
        assertShowsItsTexts(activity, "PermissionHintFragment")
        click(activity, "consumer_permission_hint_button")
        until("the Bluetooth screen") { screen(activity).contains("AlertBluetoothDeactivatedDialog") }
        assertShowsItsTexts(activity, "AlertBluetoothDeactivatedDialog")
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
        // the session is ready: the flow keeps the customer's credentials, which a retry connects with
        assertTrue(sdkState().userCredentials is LockerIdentifier.UserTokenTan)
        click(activity, "consumer_shipment_button")
        until("the compartment open") { locker.isOpen(1) }
        until("the close request") { screen(activity).contains("CloseCompartmentBottomSheetFragment") }
        // the user takes the parcel and shuts the door: no shipment is left, the screen closes
        locker.closeCompartment(1)
        closes(activity)
        assertEquals("pickedUp", backends.lpsBackend.parcel("JJD0009876543").state)
        // the next visitor at the locker: the pickup's session was closed at the server
        until("the flow's end") { sdkState().process == ProcessStep.IDLE }
        firstMileToCompartmentChoice()
    }

    @Test
    fun lastMileBlockedCompartmentShowsOpenFailure() {
        locker.block(1)
        val token = backends.lpsBackend.userToken("1234567890", "4711")
        backends.lpsBackend.addParcel("JJD0009876545", "1234567890", null, lockerId, 1)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerLastMileActivity::class.java) {
            sdk.launchLastMile(PickupCodeData(false, Failure.None, "4711", token, true, true), lockerId)
        }
        until("the shipment") { screen(activity).contains("ConsumerSingleShipmentBottomSheetFragment") }
        click(activity, "consumer_shipment_button")
        until("the open failure") { screen(activity).contains("CompartmentOpenBlockedDialog") }
        assertTrue(!locker.isOpen(1))
        // the shipment sheet under the failure stays in its opening mode: waiting shown
        val sheet = fragments(activity).filterIsInstance<ConsumerSingleShipmentBottomSheetFragment>().single()
        assertEquals(View.VISIBLE, sheet.binding.consumerShipmentWaiting.visibility)
        leaves(activity)
    }

    /** The pickup screen shows the shipment; the user opens its compartment, takes the parcel and shuts the door. */
    private fun picksUp(activity: FragmentActivity, identCode: String) {
        until("the shipment") { screen(activity).contains("ConsumerSingleShipmentBottomSheetFragment") }
        click(activity, "consumer_shipment_button")
        until("the compartment open") { locker.isOpen(1) }
        locker.closeCompartment(1)
        until("the end") { activity.isFinishing }
        assertEquals("pickedUp", backends.lpsBackend.parcel(identCode).state)
    }

    /** The customer's device registered for the post number: its key seed stored on the phone. */
    private fun registeredDevice(postNumber: String, deviceId: String) {
        val koin = getPackstationKoin()
        WelrarioStore.instance.reduxStore.dispatch(WelrarioAction.SetCustomerDataAction(CustomerData(postNumber = postNumber)))
        val ecc = koin.get<EccCrypto>()
        val seed = ecc.generateSeed()!!
        koin.get<CustomerKeySeedDataSource>().saveKeySeed(CustomerKeySeed(postNumber, UUID.randomUUID(), seed.toBase64String(), deviceId))
        backends.lpsBackend.registerDevice(postNumber, deviceId, ecc.generateSigningKeyPair(seed)!!.publicKey.bytes)
    }

    @Test
    fun lastMileWithRegisteredDevice() {
        backends.lpsBackend.addParcel("JJD0009876544", "1234567890", null, lockerId, 1)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerLastMileActivity::class.java) {
            registeredDevice("1234567890", "device-1")
            sdk.launchLastMile("device-1", "1234567890", lockerId)
        }
        picksUp(activity, "JJD0009876544")
    }

    @Test
    fun firstMileWithRegisteredDeviceSendsTheReceiptToItsEmail() {
        val activity = firstMileToCompartmentChoice {
            registeredDevice("1234567890", "device-1")
            // the welrario tab's launch for a logged-in customer whose device is registered
            LaunchFirstmileCoroutine(getPackstationKoin().get<LaunchFirstmileUseCase>(), "device-1", "1234567890", "anna@example.org", null)
                .invokeSuspend(Unit)
        }
        click(activity, "consumer_free_compartment_m")
        until("the compartment open") { locker.isOpen(2) }
        locker.closeCompartment(2)
        until("the deposit confirmation") { screen(activity).contains("ConsumerShipmentDepositedConfirmationFragment") }
        click(activity, "consumer_shipment_deposited_confirmation_button")
        // the customer's email is known: the finish screen sends the receipt there without asking
        until("the finish screen") { screen(activity).contains("ConsumerFirstMileFinishFragment") }
        click(activity, "consumer_first_mile_finish_button")
        until("the receipt") { backends.lpsBackend.parcel("JJD0001234567").receiptEmail != null }
        assertEquals("anna@example.org", backends.lpsBackend.parcel("JJD0001234567").receiptEmail)
    }

    @Test
    fun notifiedShipmentWithTypedCode() {
        backends.lpsBackend.addParcel("JJD0005550001", "9999999999", "1234567890123458", lockerId, 2)
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerNotifiedShipmentActivity::class.java) { sdk.launchNotified(false, "") }
        until("the code input") { screen(activity).contains("ConsumerNotifiedShipmentManualInputFragment") }
        // the input's view made anew, as on a return to it: the shown field is the one read
        val input = fragments(activity).single { it.javaClass.simpleName == "ConsumerNotifiedShipmentManualInputFragment" }
        activity.supportFragmentManager.beginTransaction().detach(input).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(input).commitNow()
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

    @Test
    fun notifiedShipmentLeftAtTheCodeInput() {
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerNotifiedShipmentActivity::class.java) { sdk.launchNotified(false, "") }
        until("the code input") { screen(activity).contains("ConsumerNotifiedShipmentManualInputFragment") }
        leaves(activity)
    }

    @Test
    fun notifiedShipmentScannerTakenOffItsParentAndPutBack() {
        val sdk = LibraryKoinContext.koinApplication!!.koin.get<LpsConsumerSdkIntegration>()
        val activity = launched(ConsumerNotifiedShipmentActivity::class.java) { sdk.launchNotified(false, "") }
        until("the code input") { screen(activity).contains("ConsumerNotifiedShipmentManualInputFragment") }
        click(activity, "consumer_scan_button")
        until("the scanner") { screen(activity).contains("ConsumerScanFragment") }
        val scanView = fragments(activity).filterIsInstance<ScanFragment>().single().hostingBinding.scanView
        (scanView.parent as ViewGroup).apply { removeView(scanView); addView(scanView, 0) }
        click(activity, "consumer_barcode_keyboard_btn")
        until("the code input again") { screen(activity).contains("ConsumerNotifiedShipmentManualInputFragment") }
    }

    /** Signs in from the More tab's login: what the sign-in page's script does with the user's input. */
    private fun signIn(tab: MoreTab, user: String, password: String) {
        tab.activity.findViewById<View>(de.torvibex.paket.R.id.btn_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = MoreTab.webViewIn(tab.page().requireView())
        val answer = JsonParser.parseString(MoreTab.call("POST", "/int-eauth/login", "username=$user&password=$password")[1]).asJsonObject
        CookieManager.getInstance().setCookie(MoreTab.base(), "eToken=" + answer.get("eToken").asString)
        (shadowOf(page).getJavascriptInterface("Login") as EAuthJavascriptInterface).updateAuthData(answer.get("userInfo").toString(), "")
        until("signed in") { WelrarioStore.instance.state.currentUser.isLoggedIn() }
    }

    @Test
    fun pickupFromTheWelrarioTabWithThePickupCodeOfTheWelrarioApi() {
        // one customer: her sign-in, her master data, this phone registered for her earlier, and a
        // parcel for her in the locker on air (the stand-ins share it; nothing is linked here)
        backends.eauth.addAccount("erika", "geheim", "Erika Muster")
        val customer = backends.stammdaten.addCustomer("erika", "1234567890", "+491701234567")
        val seed = getPackstationKoin().get<EccCrypto>().generateSeed()!!
        getPackstationKoin().get<CustomerKeySeedDataSource>().saveKeySeed(
            CustomerKeySeed("1234567890", UUID.randomUUID(), seed.toBase64String(), backends.stammdaten.addDevice(customer, "Pixel")))
        backends.welrario.addParcel(customer, "JJD0007", "53113", "042", "LPS", null)
        MoreTab.signedOut()
        val tab = MoreTab.open()
        signIn(tab, "erika", "geheim")
        tab.activity.findViewById<BottomNavigationView>(de.torvibex.paket.R.id.bottom_navigation).selectedItemId = de.torvibex.paket.R.id.nav_item_welrario
        shadowOf(Looper.getMainLooper()).idle()
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val list = all(tab.activity.supportFragmentManager.fragments).filterIsInstance<WelrarioListFragment>().single()
        val root = tab.activity.window.decorView
        fun shown(id: Int): View? {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            return root.findViewById(id)
        }
        // signed in with her password only, the tab offers its login: the sign-in page's second step
        until("the tab's login") { list.viewModel.viewState.value is ViewState.Empty && shown(de.torvibex.paket.R.id.teaser_button) != null }
        shown(de.torvibex.paket.R.id.teaser_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = MoreTab.webViewIn(all(tab.activity.supportFragmentManager.fragments).filterIsInstance<MFALoginFragment>().single().requireView())!!
        assertTrue(shadowOf(login).lastLoadedUrl.endsWith("/int-webapp/config/ver3-android-login-template-mfa.html"))
        // what the page's script does for her session: the code sent to her phone, given back
        assertEquals("200", MoreTab.call("POST", "/int-eauth/sms", null)[0])
        val mfa = MoreTab.call("POST", "/int-eauth/mfa", "code=" + backends.eauth.smsCodes.values.single())[1]
        (shadowOf(login).getJavascriptInterface("Login") as EAuthJavascriptInterface).updateAuthData(mfa, "")
        until("the second step") { WelrarioStore.instance.state.currentUser.hasMultiFactor(true) }
        until("the locker's row") { shown(de.torvibex.paket.R.id.welrario_layout) != null }
        // the user taps the locker: its pickup opens with the customer's pickup code
        shown(de.torvibex.paket.R.id.welrario_layout)!!.performClick()
        until("the pickup screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(ConsumerLastMileActivity::class.java, intent).setup().get()
        picksUp(activity, "JJD0007")
        tab.close()
    }
}
