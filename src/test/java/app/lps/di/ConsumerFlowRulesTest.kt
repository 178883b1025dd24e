package app.lps.di

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.bluetooth.BluetoothState
import app.process.model.LockerIdentifier
import app.process.model.Permission
import app.process.model.PermissionAnswer
import app.process.model.ProcessStep
import app.process.model.Requirement
import app.process.model.RequirementResult
import app.process.model.ToggleAnswer
import app.process.reducers.SdkState
import com.torvibex.lps.base.permissions.UserConsent
import com.torvibex.welrario.lps.locker.BluetoothStateReceiver
import com.torvibex.welrario.lps.locker.observer.BluetoothStateObserver
import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.RequirementsAction
import com.torvibex.welrario.lps.sdk.consumer.model.LockerUserReceiptData
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState
import me.tatarka.redux.Dispatcher
import me.tatarka.redux.Reducer
import me.tatarka.redux.SimpleStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The consumer locker flow's rules as the app joins them: the started application's Koin with the
 * consumer modules loaded the way the launchers load them, the store and reducer taken from there
 * and dispatched through as LpsConsumerBusiness does.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumerFlowRulesTest {

    private lateinit var store: SimpleStore<SdkState>
    private lateinit var dispatcher: Dispatcher<ProcessAction, ProcessAction>

    @Before
    fun loadConsumerModules() {
        RuntimeEnvironment.getApplication()
        loadKoinModules(ConsumerKoinModules.getModules())
        store = GlobalContext.get().get()
        dispatcher = Dispatcher.forStore(store, GlobalContext.get().get<Reducer<ProcessAction, SdkState>>())
    }

    private fun state() = store.state

    @Test
    fun firstMileMovesThroughRequirementsScanAbortAndCompletion() {
        assertSame(DisconnectState.Disconnected, state().processState)
        // a requirement check outside a requirements step is refused
        assertThrows(IllegalStateException::class.java) {
            dispatcher.dispatch(RequirementsAction.CheckRequirementsAction(emptySet()))
        }

        dispatcher.dispatch(FirstMileAction.StartFirstMileAction(LockerIdentifier.Anonymous()))
        assertEquals(ProcessStep.FIRSTMILE, state().process)
        assertSame(LockerUserReceiptData.Unregistered, state().userReceiptData)
        assertEquals(ConnectingState.WaitingForRequirements(), state().processState)

        // only required and refused requirements are missing
        dispatcher.dispatch(RequirementsAction.CheckRequirementsAction(setOf(
            RequirementResult(Permission.BluetoothPermission(), PermissionAnswer.DECLINED),
            RequirementResult(Requirement.LocationEnabled(false), ToggleAnswer.DISABLED),
            RequirementResult(Requirement.BluetoothEnabled(), ToggleAnswer.ENABLED))))
        assertEquals(ConnectingState.MissingRequirements(setOf(Permission.BluetoothPermission())), state().processState)
        dispatcher.dispatch(RequirementsAction.CheckRequirementsAction(setOf(
            RequirementResult(Permission.BluetoothPermission(), PermissionAnswer.GRANTED))))
        assertSame(ConnectingState.Finished, state().processState)

        // a second start while the first mile runs is ignored
        val running = state()
        dispatcher.dispatch(FirstMileAction.StartFirstMileAction(LockerIdentifier.Anonymous()))
        assertSame(running, state())

        dispatcher.dispatch(BleProcessAction.ScanStartedAction)
        assertSame(ConnectingState.Ready, state().processState)
        dispatcher.dispatch(BleProcessAction.ConnectionLostAction)
        assertSame(ConnectingState.TimedOut, state().processState)

        val beforeAbort = state()
        dispatcher.dispatch(ProcessAction.ProcessStoppedAction)
        assertEquals(FirstMileState.AbortState(beforeAbort), state().processState)
        dispatcher.dispatch(ProcessAction.ProcessErrorAction)
        assertEquals(DisconnectState.DisconnectingStarted(true), state().processState)
        dispatcher.dispatch(ProcessAction.ProcessCompletedAction)
        assertEquals(ProcessStep.IDLE, state().process)
        assertSame(DisconnectState.Disconnected, state().processState)
    }

    @Test
    fun backAndStopFollowTheRunningProcess() {
        // idle: back keeps the state
        dispatcher.dispatch(ProcessAction.ProcessIdleAction)
        assertSame(DisconnectState.Disconnected, state().processState)

        val device = LockerIdentifier.RegisteredDevice(null, "12345678", "device", null)
        dispatcher.dispatch(LastMileAction.StartLastMileWithDeviceIdAction(device))
        assertEquals(ProcessStep.LASTMILE, state().process)
        assertEquals(device, state().userCredentials)
        val started = state()
        dispatcher.dispatch(ProcessAction.ProcessIdleAction)
        assertEquals(LastMileState.GoBackState(started), state().processState)
        val lastMile = state()
        dispatcher.dispatch(ProcessAction.ProcessStoppedAction)
        assertEquals(LastMileState.AbortState(lastMile), state().processState)
    }

    @Test
    fun bluetoothStateMonitorReportsAdapterOffAndOn() {
        val calls = mutableListOf<String>()
        val monitor = GlobalContext.get().get<BluetoothStateReceiver>()
        monitor.observer = object : BluetoothStateObserver {
            override fun onBluetoothDisabled() { calls += "disabled" }
            override fun onBluetoothEnabled() { calls += "enabled" }
            override fun onTurningOn() { calls += "turningOn" }
            override fun onTurningOff() { calls += "turningOff" }
            override fun onStateChanged(previous: BluetoothState, current: BluetoothState) { calls += "$previous>$current" }
        }
        monitor.register()
        fun send(previous: Int, current: Int) {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous)
                .putExtra(BluetoothAdapter.EXTRA_STATE, current))
            ShadowLooper.idleMainLooper()
        }
        send(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_OFF)
        send(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF)
        send(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON)
        monitor.unregister()
        send(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_OFF)
        assertEquals(listOf("ON>TURNING_OFF", "turningOff", "TURNING_OFF>OFF", "disabled", "OFF>ON", "enabled"), calls)
    }

    @Test
    fun dismissingThePermissionRationaleEndsTheConsentWithAFailure() {
        val app = RuntimeEnvironment.getApplication()
        // location not granted, and the system asks for a rationale first
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<UserConsent.Result>()
        UserConsent.await(activity) { results += it }
        ShadowLooper.idleMainLooper()
        val rationale = ShadowDialog.getLatestDialog()
        assertTrue(rationale.isShowing)
        // the user leaves the rationale with back instead of OK
        rationale.cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(1, results.size)
        assertTrue(results.toString(), results[0] is UserConsent.Result.Failure)
    }
}
