package de.zaldelor.dhlpaket.welrario

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.android.util.getPackstationKoin
import app.main.usecase.ShouldShowActivationReminder
import app.registration.model.CustomerKeySeed
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import app.welrario.keyseed.CustomerKeySeedDataSource
import app.welrario.list.ViewStateMapper
import app.welrario.list.WelrarioListViewModel.ViewState
import app.welrario.list.WelrarioListViewModelImpl
import app.welrario.list.WelrarioListViewModelImpl.RegistrationState
import app.welrario.list.WelrarioListViewModelImpl.ViewData
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.torvibex.paket.R
import de.torvibex.paket.crypto.EccCrypto
import de.zaldelor.dhlpaket.base.main.MainActivity
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.redux.AppState.WelrarioState
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.login.MFALoginFragment
import de.zaldelor.dhlpaket.more.MoreTab
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.NoParcelsInAdm
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import de.zaldelor.dhlpaket.welrario.barcode.BarcodeActivity
import de.zaldelor.dhlpaket.welrario.barcode.BarcodeFragment
import de.zaldelor.dhlpaket.welrario.barcode.Rotate90Layout
import de.zaldelor.dhlpaket.welrario.details.usecase.FlacGeneratorUseCase
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Instant
import java.util.UUID

/** The welrario tab's jobs from the program's start, and the list's state mapping. */
@RunWith(RobolectricTestRunner::class)
class WelrarioTabTest {

    private fun openTab(): WelrarioListFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_item_welrario
        ShadowLooper.idleMainLooper()
        return all(activity.supportFragmentManager.fragments).filterIsInstance<WelrarioListFragment>().single()
    }

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun dispatch(action: WelrarioAction) {
        WelrarioStore.instance.reduxStore.dispatch(action)
    }

    @Test
    fun tabOpensTheListInTheStateTheAppComputes() {
        val list = openTab()
        assertEquals(R.id.welrario_list, list.findNavController().currentDestination?.id)
        // at the start nobody is logged in: NOT_LOGGED_IN, which the list shows as Empty
        assertEquals(WelrarioState.NOT_LOGGED_IN, WelrarioStore.instance.state.welrarioState)
        assertTrue(list.viewModel.viewState.value is ViewState.Empty)
    }

    @Test
    fun flacCodeIsGeneratedFromTheParcelSecret() {
        openTab()
        val koin = getPackstationKoin()
        val ecc = koin.get<EccCrypto>()
        val postNumber = "123455"
        dispatch(WelrarioAction.SetCustomerDataAction(CustomerData(postNumber = postNumber)))
        val seed = ecc.generateSeed()!!
        val keyId = UUID.fromString("5f0c6a51-1b7e-4c39-9d0a-2a8d3c1e7b44")
        koin.get<CustomerKeySeedDataSource>().saveKeySeed(
            CustomerKeySeed(postNumber, keyId, seed.toBase64String(), "device-1"))
        // RFC 6238's SHA-256 key; at 119 s the 60 s step is 1, whose TOTP ends in 119246
        val totpKey = Base64.encodeToString("12345678901234567890123456789012".toByteArray(), Base64.NO_WRAP)
        val sealed = ecc.encryptMessage(ecc.generateSigningKeyPair(seed)!!.publicKey,
            "{\"index\":7,\"secret\":\"$totpKey\"}".toByteArray())!!
        fun parcel(secret: String?) = ParcelData("p", "ident", null, 0.0, "EUR", 0, 0, "", "", "", "", secret)

        val info = koin.get<FlacGeneratorUseCase>()(
            listOf(parcel(null), parcel("$keyId." + Base64.encodeToString(sealed, Base64.NO_WRAP))),
            Instant.ofEpochSecond(119))!!
        // 11 9 29 2 46 7: each check digit makes its triple sum to the compartment digit 0, 0, 7
        assertEquals("118929467", info.flac.value)
        assertEquals(180_000L, info.validUntil)
        // a secret under another key id gives no code
        assertNull(koin.get<FlacGeneratorUseCase>()(listOf(parcel("${UUID.randomUUID()}.AAAA")), Instant.now()))
    }

    @Test
    fun enlargedBarcodeDrawsTheGivenCode() {
        val list = openTab()
        list.findNavController().navigate(R.id.action_enlarge_barcode, android.os.Bundle().apply { putString("barcode", "1234567890") })
        ShadowLooper.idleMainLooper()
        val fragment = all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<BarcodeFragment>().single()
        val view = fragment.requireView().findViewById<View>(R.id.barcode)
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 200)
        val bars = mutableListOf<Float>()
        view.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                bars += right - left
            }
        })
        // Interleaved 2 of 5: start (2 bars), 5 bars for each of the 5 digit pairs, stop (2 bars)
        assertEquals(29, bars.size)
    }

    @Test
    fun rotatedLayoutTakesItsChildsSizeTurnedByNinetyDegrees() {
        val app = RuntimeEnvironment.getApplication()
        val rotated = Rotate90Layout(app, null)
        rotated.addView(View(app), ViewGroup.LayoutParams(300, 100))
        val upTo = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        rotated.measure(upTo, upTo)
        // the child is measured with the sides swapped and the layout is as wide as the child is high
        assertEquals(300, rotated.getChildAt(0).measuredWidth)
        assertEquals(100, rotated.measuredWidth)
        assertEquals(300, rotated.measuredHeight)
        // before its child is added the layout measures as a plain view does (it takes the room it may have)
        val empty = Rotate90Layout(app, null)
        empty.measure(upTo, upTo)
        assertEquals(1000, empty.measuredWidth)
    }

    @Test
    fun barcodeDestinationOpensTheFullScreenBarcodeActivity() {
        val list = openTab()
        list.findNavController().navigate(R.id.barcode_activity, bundleOf("barcode" to "1234567890"))
        val intent = shadowOf(list.requireActivity()).nextStartedActivity
        // the manifest declares the activity the graph starts
        assertNotNull(list.requireActivity().packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(BarcodeActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BarcodeFragment>().single()
        assertEquals("1234567890", fragment.requireArguments().getString("barcode"))
    }

    @Test
    fun loginFromTheTabOpensTheMultiFactorLoginPageInTheTab() {
        val list = openTab()
        // logged out the list offers "Anmelden"; the app asks first, then opens the welrario login
        list.requireView().findViewById<View>(R.id.teaser_button).performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.welrario_login, list.findNavController().currentDestination?.id)
        val login = all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<MFALoginFragment>().single()
        assertEquals(MoreTab.base() + "/int-webapp/config/ver3-android-login-template-mfa.html",
            shadowOf(MoreTab.webViewIn(login.requireView())).lastLoadedUrl)
    }

    @Test
    fun activationReminderStaysAwayWhileLoggedOut() {
        openTab()
        val reminder = GlobalContext.get().get<ShouldShowActivationReminder>()
        assertFalse(runBlocking { reminder.shouldShow(true, false) })
    }

    @Test
    fun tokenProviderAnswersAQueryThroughTheManifest() {
        val resolver = openTab().requireContext().contentResolver
        val uri = Uri.parse("content://de.torvibex.paket.lpstokenprovider")
        // while the pickup code request has failed the cursor has no rows
        dispatch(WelrarioAction.SetQuavotiaAction(Quavotia(), NoParcelsInAdm("none")))
        assertEquals(0, resolver.query(uri, null, null, null, null)!!.count)
        dispatch(WelrarioAction.SetQuavotiaAction(Quavotia("4711", true, "user-token"), Failure.None))
        resolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("user-token", it.getString(it.getColumnIndexOrThrow("token")))
            assertEquals("4711", it.getString(it.getColumnIndexOrThrow("mtan")))
        }
    }

    @Test
    fun viewStateFollowsTheWelrarioStateAndRegistration() {
        val vm = openTab().viewModel as WelrarioListViewModelImpl
        val mapper = ViewStateMapper(vm)
        fun map(state: WelrarioState, registration: RegistrationState = RegistrationState.Unregistered,
                wizard: Boolean = false, user: UserInfo = UserInfo()) =
            mapper.apply(ViewData(AppState(currentUser = user, welrarioState = state),
                registrationState = registration, registerWizardActive = wizard))
        assertTrue(map(WelrarioState.NOT_YET_KNOWN) is ViewState.Idle)
        assertTrue(map(WelrarioState.NOT_YET_KNOWN, wizard = true) is ViewState.Hidden)
        assertTrue(map(WelrarioState.NOT_LOGGED_IN) is ViewState.Empty)
        assertEquals(ViewState.Loading(true), map(WelrarioState.UNKNOWN_FAILURE, RegistrationState.Checking))
        assertEquals(ViewState.Error(true), map(WelrarioState.UNKNOWN_FAILURE))
        val loggedIn = UserInfo(authenticationLevel = 3, authenticationMethod = arrayOf("mfa", "sms"))
        assertEquals(ViewState.Error(false), map(WelrarioState.UNKNOWN_FAILURE, user = loggedIn))
        assertEquals(ViewState.ServiceNotBooked(false), map(WelrarioState.SERVICE_NOT_BOOKED, wizard = true))
        assertTrue(map(WelrarioState.NO_PARCELS, wizard = true) is ViewState.Hidden)
        assertEquals(ViewState.Loading(false), map(WelrarioState.ALL_FINE, RegistrationState.Unregistered))
        assertTrue(map(WelrarioState.ALL_FINE, RegistrationState.BackendDeviceFound("d")) is ViewState.Unknown)
        val unknown = map(WelrarioState.ALL_FINE, RegistrationState.BackendCheckFailed("dev-7"))
        assertEquals("dev-7", (unknown as ViewState.BackendActivationStateUnknown).deviceId)
        // states that need the post number are Unknown without one ...
        dispatch(WelrarioAction.SetCustomerDataAction(CustomerData()))
        assertTrue(map(WelrarioState.ALL_FINE, RegistrationState.Registered("d")) is ViewState.Unknown)
        // ... and with one, a registration in progress awaits its activation (WelrarioStateMapper)
        dispatch(WelrarioAction.SetCustomerDataAction(CustomerData(postNumber = "123455")))
        val awaiting = map(WelrarioState.NO_PARCELS, RegistrationState.RegistrationInProgress("act-1"))
        assertEquals("123455", (awaiting as ViewState.AwaitingActivation).postNumber)
    }

    @Test
    fun identCodeIsClearedOnlyOnceTheViewStateIsSettled() {
        val vm = openTab().viewModel as WelrarioListViewModelImpl
        // the list maps every value of its data (the fragment observes the view state)
        vm.data.value = ViewData(AppState(welrarioState = WelrarioState.ALL_FINE),
            registrationState = RegistrationState.Unregistered, identCode = "ident-1")
        assertEquals(ViewState.Loading(false), vm.viewState.value)
        assertEquals("ident-1", vm.data.value!!.identCode) // Loading keeps it
        vm.data.value = vm.data.value!!.copy(appState = AppState(welrarioState = WelrarioState.NOT_LOGGED_IN))
        assertTrue(vm.viewState.value is ViewState.Empty)
        assertNull(vm.data.value!!.identCode) // Empty is final
    }
}
