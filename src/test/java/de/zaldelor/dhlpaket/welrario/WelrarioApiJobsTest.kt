package de.zaldelor.dhlpaket.welrario

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.common.android.util.getPackstationKoin
import app.customercard.CustomerCard
import app.customercard.CustomerCardRepository
import app.login.UserLoginUseCaseImpl
import app.lps.di.CompletedHookImpl
import app.lps.di.ReceiptHookImpl
import app.process.model.FirstMileReceipt
import app.register.RegisterViewModel
import app.register.authtoken.AuthTokenViewModel
import app.registration.model.CustomerKeySeed
import app.shared.core.BuildConfig
import app.welrario.WelrarioStore
import app.welrario.details.WelrarioDetailsViewModel
import app.welrario.keyseed.CustomerKeySeedDataSource
import app.welrario.list.CheckRegistrationStatusFunction
import app.welrario.list.WelrarioListViewModel.ViewState
import app.welrario.list.WelrarioListViewModelImpl.RegistrationState
import backend.Backends
import backend.StammdatenBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileActivity
import de.torvibex.paket.R
import de.torvibex.paket.crypto.EccCrypto
import de.torvibex.paket.host.DeviceSettings
import de.zaldelor.dhlpaket.activation.ActivationDialog
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface
import de.zaldelor.dhlpaket.base.account.CustomerWebFragment
import de.zaldelor.dhlpaket.base.main.MainActivity
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.redux.AppState.WelrarioState
import de.zaldelor.dhlpaket.base.usecase.ShowLogin
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.login.MFALoginFragment
import de.zaldelor.dhlpaket.more.MoreFragment
import de.zaldelor.dhlpaket.more.MoreTab
import de.zaldelor.dhlpaket.settings.SettingsFragment
import de.zaldelor.dhlpaket.more.register.MoreDeviceRegistrationFragment
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.customer_card.OrderCustomerCardWebViewFragment
import de.zaldelor.dhlpaket.welrario.details.WelrarioDetailsFragment
import de.zaldelor.dhlpaket.welrario.list.FragmentControllerAction
import de.zaldelor.dhlpaket.welrario.lps.LeanWelrarioDescriptionWebViewFragment
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration
import de.zaldelor.dhlpaket.welrario.web.WelrarioUsageWebViewFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileActivity
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment
import de.zaldelor.dhlpaket.welrario.list.registerinfo.RegisterInfoFragment
import de.zaldelor.dhlpaket.welrario.quavotia.QuavotiaNewFragment
import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment
import de.zaldelor.dhlpaket.welrario.register.authToken.AuthTokenFragment
import de.zaldelor.dhlpaket.welrario.register.result.DeviceRegisterSuccessFragment
import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerFragment
import app.welrario.register.scan.ScanResultHandler
import de.zaldelor.dhlpaket.welrario.R as WR
import de.zaldelor.dhlpaket.welrario.scaninfo.ScanInfoFragment
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WelrarioApiJobsTest {
    private lateinit var backends: Backends

    @Before fun start() {
        backends = Backends.start()
    }

    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Ends the screen (its view models stop observing the app's store) and the servers. */
    @After fun stop() {
        activity?.pause()?.stop()?.destroy()
        backends.close()
    }

    private fun openTab(): WelrarioListFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = activity!!.get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_item_welrario
        ShadowLooper.idleMainLooper()
        return all(activity.supportFragmentManager.fragments).filterIsInstance<WelrarioListFragment>().single()
    }

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Runs the main looper while the app's requests and coroutines finish. */
    private fun idle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    /**
     * Signs the customer with token in as the web login does: its page leaves the eToken cookie
     * and reports the user to the app's login use case (the sign-in service stands outside).
     */
    private fun signIn(token: String, mobileNumberPresent: Boolean = true) {
        CookieManager.getInstance().setCookie(BuildConfig.BASE_URL, "eToken=$token")
        val user = UserInfo(authenticationLevel = 3, authenticationMethod = arrayOf("mfa", "sms"), _userId = token,
            isMobileNumberPresent = mobileNumberPresent)
        val loginPage = object : ShowLogin {
            override fun invoke(webView: WebView, eauthCallback: (UserInfo, EAuthError) -> Unit) {
                @Suppress("UNCHECKED_CAST")
                (eauthCallback as (UserInfo, EAuthError?) -> Unit)(user, null)
            }
            override fun finish(webView: WebView) {}
        }
        val koin = org.koin.core.context.GlobalContext.get()
        UserLoginUseCaseImpl(WelrarioStore.instance.reduxStore, koin.get(), koin.get(), MainScope(), { _: UserInfo?, _: EAuthError? -> }, loginPage)
            .invoke(WebView(RuntimeEnvironment.getApplication()))
        idle()
    }

    /** A customer with a device registered earlier on this phone (its key seed is stored here). */
    private fun registeredCustomer(token: String, vararg services: String): StammdatenBackend.Customer {
        val customer = backends.stammdaten.addCustomer(token, "123455", "+491701234567", *services)
        val deviceId = backends.stammdaten.addDevice(customer, "Pixel")
        val seed = getPackstationKoin().get<EccCrypto>().generateSeed()!!
        getPackstationKoin().get<CustomerKeySeedDataSource>()
            .saveKeySeed(CustomerKeySeed("123455", keyId, seed.toBase64String(), deviceId))
        return customer
    }

    private val keyId = UUID.randomUUID()

    /** A parcel's FLAC secret as the server seals it for this device's key. */
    private fun sealedSecret(): String {
        val ecc = getPackstationKoin().get<EccCrypto>()
        val seed = ecc.createSeed(getPackstationKoin().get<CustomerKeySeedDataSource>().loadKeySeed("123455")!!.seedBase64)!!
        val totpKey = Base64.encodeToString("12345678901234567890123456789012".toByteArray(), Base64.NO_WRAP)
        val sealed = ecc.encryptMessage(ecc.generateSigningKeyPair(seed)!!.publicKey,
            "{\"index\":3,\"secret\":\"$totpKey\"}".toByteArray())!!
        return "$keyId." + Base64.encodeToString(sealed, Base64.NO_WRAP)
    }

    private fun content(list: WelrarioListFragment) = list.viewModel.viewState.value as ViewState.Content

    private fun identCodes(list: WelrarioListFragment) =
        content(list).data.parcels.flatMap { machine -> machine.parcels.map { it.identCode } }

    @Test
    fun listLoadsTheParcelsFromTheApiAndRefreshes() {
        val list = openTab()
        val customer = registeredCustomer("tok-1")
        backends.welrario.addParcel(customer, "JJD0001", "53113", "101", "LPS", null)
        signIn("tok-1")
        // the login in the tab loads the list by itself
        assertEquals(listOf("JJD0001"), identCodes(list))
        backends.welrario.addParcel(customer, "JJD0002", "53113", "102", "LPS", null)
        // the user pulls the list to refresh it
        list.viewModel.onRefresh()
        idle()
        assertEquals(listOf("JJD0001", "JJD0002"), identCodes(list))
        assertEquals(2, content(list).data.parcels.size) // one locker each
        // the app starts again, its store as empty as a new process's: the list shows the parcels again
        activity!!.pause().stop().destroy()
        WelrarioStore.instance.setState(AppState())
        val restarted = openTab()
        idle()
        assertEquals(listOf("JJD0001", "JJD0002"), identCodes(restarted))
    }

    @Test
    fun checkingTheActivationAsksTheBackendForThisDevice() {
        val list = openTab()
        val customer = registeredCustomer("tok-15")
        backends.welrario.addParcel(customer, "JJD0015", "53113", "101", "LPS", null)
        signIn("tok-15")
        val vm = list.viewModel as app.welrario.list.WelrarioListViewModelImpl
        val deviceId = customer.devices.single()["id"] as String
        fun checkAfterAFailedBackendCheck() {
            vm.data.value = vm.data.value!!.copy(registrationState = RegistrationState.BackendCheckFailed(deviceId))
            assertTrue(vm.viewState.value is ViewState.BackendActivationStateUnknown)
            CheckRegistrationStatusFunction(vm).invoke() // the teaser's retry
            idle()
        }
        // the backend knows the device: it counts as registered and the list shows its parcels
        checkAfterAFailedBackendCheck()
        assertEquals(listOf("JJD0015"), identCodes(list))
        // the backend no longer knows it: the local registration is deleted and no longer counts
        customer.devices.clear()
        checkAfterAFailedBackendCheck()
        assertNull(getPackstationKoin().get<CustomerKeySeedDataSource>().loadKeySeed("123455"))
        assertTrue(vm.data.value!!.registrationState !is RegistrationState.Registered)
    }

    @Test
    fun emptyListAndFailedLoadShowTheirStates() {
        val list = openTab()
        registeredCustomer("tok-2")
        signIn("tok-2")
        list.viewModel.onRefresh()
        idle()
        // no parcels in the lockers: the list shows its content without parcels and no failure
        assertEquals(emptyList<String>(), identCodes(list))
        assertEquals(Failure.None, content(list).data.failureParcels)
        // the server can't be reached: the list shows its error state
        backends.close()
        list.viewModel.onRefresh()
        idle()
        assertEquals(ViewState.Error(false), list.viewModel.viewState.value)
        backends = Backends.start()
    }

    private fun wizard(list: WelrarioListFragment) =
        all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<DeviceRegisterWizardFragment>().single()

    @Test
    fun registrationWizardRegistersThisDeviceThroughTheApi() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-3", "123455", "+491701234567")
        backends.welrario.addParcel(customer, "JJD0003", "53113", "101", "LPS", null)
        signIn("tok-3")
        // right after the sign-in the list offers this unregistered device its activation (the
        // customer's own data holds the mobile number); the user taps "Jetzt aktivieren"
        assertTrue(list.viewModel.viewState.value is ViewState.NeedsRegistration)
        backends.app.requests.clear() // the list's reload after the login began a registration of its own
        click(list, WR.id.activate_now_button)
        idle()
        // the first device of the account registers directly: its signed challenge is accepted
        assertEquals(listOf("PUT /int-stammdaten/public/devices/beginRegistration", "POST /int-stammdaten/public/devices/registerDirect"),
            backends.app.requests.filter { it.contains("/devices") })
        val deviceId = customer.devices.single()["id"]
        assertEquals(deviceId, getPackstationKoin().get<CustomerKeySeedDataSource>().loadKeySeed("123455")!!.deviceId)
        assertTrue(wizard(list).model.state.value is RegisterViewModel.RegisterState.Completed)
        assertTrue(all(list.requireActivity().supportFragmentManager.fragments).any { it is DeviceRegisterSuccessFragment })
        // "Gerät aktiviert", OK: the list leaves its spinner and shows the parcels; the registered
        // device gets its pickup code teaser, not the activation teaser
        click(list, WR.id.registerSuccessOK)
        idle()
        assertEquals(listOf("JJD0003"), identCodes(list))
        assertEquals(View.GONE, list.requireView().findViewById<View>(WR.id.progressBar).visibility)
        assertTrue(content(list).quavotiaTeaserVisible)
        assertEquals(View.GONE, list.requireView().findViewById<View>(WR.id.device_registration_teaser).visibility)
    }

    @Test
    fun registrationWithoutAMobileNumberFailsWithTheApisReason() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-4", "123455", "")
        signIn("tok-4")
        // no mobile number in the customer's data: the list offers the unlock by SMS
        assertEquals(ViewState.Unavailable.INSTANCE, list.viewModel.viewState.value)
        list.viewModel.onRegisterWizard()
        idle()
        // the API refuses to begin (error 3); the wizard shows its reason and nothing is stored
        assertEquals(RegisterViewModel.RegisterState.RegistrationFailed("no valid mobile number"), wizard(list).model.state.value)
        assertTrue(customer.devices.isEmpty())
        assertNull(getPackstationKoin().get<CustomerKeySeedDataSource>().loadKeySeed("123455"))
    }

    /** Clicks the view id on the topmost screen that has it (the wizard and the screens it opens). */
    private fun click(list: WelrarioListFragment, id: Int) {
        all(list.requireActivity().supportFragmentManager.fragments).last { it.view?.findViewById<View>(id) != null }
            .requireView().findViewById<View>(id).performClick()
        idle(500)
    }

    /** The camera of the wizard's scanner screen reads code (the scanner reports what it decoded). */
    private fun scan(list: WelrarioListFragment, code: String) {
        val scanner = shown<DeviceRegisterScannerFragment>(list)
        ScanResultHandler(scanner).invoke(listOf(Pair("org.iso.QRCode", code)))
        idle()
    }

    private fun registeredHere(list: WelrarioListFragment, customer: StammdatenBackend.Customer, path: String) {
        assertTrue(backends.app.requests.contains("POST /int-stammdaten/public/devices/$path"))
        assertEquals(customer.devices.last()["id"],
            getPackstationKoin().get<CustomerKeySeedDataSource>().loadKeySeed("123455")!!.deviceId)
        assertTrue(all(list.requireActivity().supportFragmentManager.fragments).any { it is DeviceRegisterSuccessFragment })
    }

    @Test
    fun registrationByPeerDeviceScansTheAuthTokenOfTheRegisteredDevice() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-15", "123455", "+491701234567")
        backends.stammdaten.addDevice(customer, "Pixel")
        signIn("tok-15")
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerByPeerDeviceButton)
        click(list, WR.id.nextBtn)
        // the registered device shows its auth token as a QR code; this device scans it
        scan(list, backends.stammdaten.issueAuthToken(customer))
        assertEquals(2, customer.devices.size)
        registeredHere(list, customer, "registerByPeerDevice")
    }

    @Test
    fun registrationByCustomerCardScansTheCardOfTheAccount() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-16", "123455", "+491701234567")
        backends.stammdaten.addDevice(customer, "Pixel")
        customer.cardNumbers.add("3000123456789015")
        signIn("tok-16")
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerByCustomerCardButton)
        scan(list, "3000123456789015")
        registeredHere(list, customer, "registerByCardNumber")
    }

    @Test
    fun withoutOptionsANewActivationCodeIsOrderedAndItsLetterRegistersTheDevice() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-17", "123455", "+491701234567")
        backends.stammdaten.addDevice(customer, "Pixel")
        customer.devices.clear() // removed on the device management page
        signIn("tok-17")
        list.viewModel.onRegisterWizard()
        idle()
        // no way left to register: the wizard opens the order screen, which orders a letter
        click(list, WR.id.orderNewCodeBtn)
        assertEquals(1, customer.letters.size)
        click(list, WR.id.orderNewCodeBtn) // now its close button
        // the letter arrives: its code is offered and scanned
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerByRegTokenButton)
        scan(list, customer.letters.single().regToken)
        registeredHere(list, customer, "registerByRegToken")
    }

    @Test
    fun anExpiredLettersCodeIsRefusedWithTheApisReason() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-18", "123455", "+491701234567")
        backends.stammdaten.addDevice(customer, "Pixel")
        val old = backends.stammdaten.addLetter(customer, java.time.Instant.now().minus(java.time.Duration.ofDays(40)))
        backends.stammdaten.addLetter(customer, java.time.Instant.now())
        signIn("tok-18")
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerByRegTokenButton)
        scan(list, old.regToken)
        assertEquals(RegisterViewModel.RegisterState.RegistrationFailed("activation code expired"), wizard(list).model.state.value)
        assertEquals(1, customer.devices.size)
        assertNull(getPackstationKoin().get<CustomerKeySeedDataSource>().loadKeySeed("123455"))
    }

    @Test
    fun detailsShowTheParcelsWithThePickupCodeAndRenewIt() {
        val list = openTab()
        val customer = registeredCustomer("tok-5")
        backends.welrario.addParcel(customer, "JJD0005", "53113", "101", "PS", null)
        signIn("tok-5")
        list.viewModel.onRefresh()
        idle()
        list.viewModel.onPodSelected(PodId("53113", "101"))
        idle()
        val details = all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<WelrarioDetailsFragment>().single()
        val shown = details.viewModel.state().value as WelrarioDetailsViewModel.ViewState.ParcelsWithQuavotia
        assertEquals(listOf("JJD0005"), shown.parcels.map { it.identCode })
        assertEquals(backends.welrario.account(customer).pickupCode, shown.quavotia.quavotia)
        // a new code is asked for on the renew row: the server renews and sends it, the details show it
        val renew = details.requireView().findViewById<TextView>(WR.id.label_renew_quavotia)
        assertEquals(details.getString(WR.string.welrario_quavotia_renew), renew.text.toString())
        details.requireView().findViewById<View>(WR.id.layout_renew_quavotia).performClick()
        idle()
        assertEquals(1, backends.welrario.account(customer).renewals)
        assertEquals(backends.welrario.account(customer).pickupCode,
            (details.viewModel.state().value as WelrarioDetailsViewModel.ViewState.ParcelsWithQuavotia).quavotia.quavotia)
    }

    @Test
    fun detailsGenerateTheFlacCodeAndOpenItsQrCodeAndScanInfo() {
        val list = openTab()
        val customer = registeredCustomer("tok-6", CustomerData.SERVICE_FLAG_SUPPORTED)
        backends.welrario.addParcel(customer, "JJD0006", "53113", "101", "PS", sealedSecret())
        signIn("tok-6")
        list.viewModel.onRefresh()
        idle()
        list.viewModel.onPodSelected(PodId("53113", "101"))
        idle()
        val details = all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<WelrarioDetailsFragment>().single()
        // the booked FLAC service: the code comes from the parcel's secret, no pickup code is shown
        val flac = details.viewModel.state().value as WelrarioDetailsViewModel.ViewState.ParcelsWithFlacQrCode
        assertEquals(9, flac.flacInfo.flac.value.length)
        fun shown() = all(list.requireActivity().supportFragmentManager.fragments)
        details.viewModel.onEnlargeBarcode()
        idle()
        val qrCode = shown().filterIsInstance<QuavotiaNewFragment>().single()
        qrCode.viewModel.markDone()
        idle()
        assertTrue(shown().none { it is QuavotiaNewFragment })
        details.viewModel.onShowScanInfoClicked()
        idle()
        assertTrue(shown().any { it is ScanInfoFragment })
    }

    @Test
    fun activationReminderOfASignedInUserWithoutRegisteredDeviceStartsTheRegistration() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-7", "222220", "+491701234567")
        backends.welrario.addParcel(customer, "JJD0007", "53113", "101", "PS", null)
        signIn("tok-7")
        val tabs = list.requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.nav_item_nolp
        // the tracking page reports it is ready: the main screen refreshes
        LocalBroadcastManager.getInstance(list.requireContext()).sendBroadcast(Intent("document_ready"))
        idle()
        // online, signed in with parcels waiting, and no key seed stored here: the reminder shows
        // "Gerät aktivieren": the welrario tab opens and its list registers this device
        shown<ActivationDialog>(list).requireView().findViewById<View>(R.id.activation_info_link).performClick()
        idle()
        assertEquals(R.id.nav_item_welrario, tabs.selectedItemId)
        assertEquals(1, customer.devices.size)
        shown<DeviceRegisterSuccessFragment>(list)
    }

    @Test
    fun manageDevicesOpensItsWebPageFromTheMoreTab() {
        val list = openTab()
        registeredCustomer("tok-19")
        signIn("tok-19")
        val activity = list.requireActivity()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_item_more
        idle(300)
        val more = all(activity.supportFragmentManager.fragments).filterIsInstance<MoreFragment>().single()
        more.findNavController().navigate(R.id.more_device_register)
        idle(300)
        val page = all(activity.supportFragmentManager.fragments).filterIsInstance<MoreDeviceRegistrationFragment>().single()
        // the device has internet (the page asks before it opens the web page)
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        page.requireView().findViewById<View>(R.id.manage_devices).performClick()
        idle(300)
        val web = all(activity.supportFragmentManager.fragments).filterIsInstance<CustomerWebFragment>().single()
        assertEquals(R.id.more_manage_devices, web.findNavController().currentDestination?.id)
        assertEquals(BuildConfig.BASE_URL + "/int-stammdaten/appView/welrario", web.requireArguments().getString("url"))
        // the page there, with the session of the web view, lists the account's devices
        assertTrue(MoreTab.call("GET", "/int-stammdaten/appView/welrario", null)[1].contains(">Pixel ("))
    }

    @Test
    fun noOtherDeviceAtHandOpensTheDeviceManagementInTheTab() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-20", "123455", "+491701234567")
        backends.stammdaten.addDevice(customer, "Pixel")
        signIn("tok-20")
        list.viewModel.onRegisterWizard()
        idle()
        // "Kein anderes Gerät verfügbar?": the app offers the device management, which opens in the tab
        click(list, WR.id.noDeviceAvailableTextLink)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(300)
        val web = shown<CustomerWebFragment>(list)
        assertEquals(R.id.welrario_manage_devices, web.findNavController().currentDestination?.id)
        assertEquals(BuildConfig.BASE_URL + "/int-stammdaten/appView/welrario", web.requireArguments().getString("url"))
    }

    @Test
    fun addDeviceShowsAnAuthTokenThatRegistersAnotherDeviceOnly() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-21", "123455", "+491701234567")
        signIn("tok-21")
        // this device registers first (its key is the server's), then the user adds a new one
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerSuccessOK)
        val activity = list.requireActivity()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_item_more
        idle(300)
        activity.findViewById<View>(R.id.settings).performClick()
        idle(300)
        shown<SettingsFragment>(list).findPreference<androidx.preference.Preference>(SettingsFragment.DEVICE_REGISTER)!!.performClick()
        idle(300)
        // "Gerät hinzufügen": this registered device shows an auth token for the new one
        shown<MoreDeviceRegistrationFragment>(list).requireView().findViewById<View>(R.id.action_button).performClick()
        idle()
        val shownToken = shown<AuthTokenFragment>(list).viewModel.uiState.value as AuthTokenViewModel.ViewState.HasAuthToken
        // the new device (nothing registered on it) scans a wrong code, then the one shown
        getPackstationKoin().get<CustomerKeySeedDataSource>().settings.customerKeySeed = ""
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_item_welrario
        idle(300)
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerByPeerDeviceButton)
        click(list, WR.id.nextBtn)
        scan(list, "0000000000")
        assertEquals(RegisterViewModel.RegisterState.RegistrationFailed("invalid token"), wizard(list).model.state.value)
        assertEquals(1, customer.devices.size)
        wizard(list).model.onClose() // its toolbar's back
        idle(300)
        list.viewModel.onRegisterWizard()
        idle()
        click(list, WR.id.registerByPeerDeviceButton)
        click(list, WR.id.nextBtn)
        scan(list, shownToken.authToken.authToken)
        assertEquals(2, customer.devices.size)
        registeredHere(list, customer, "registerByPeerDevice")
    }

    @Test
    fun deepLinkIntoTheTabOpensTheLockerOfItsParcel() {
        val list = openTab()
        val customer = registeredCustomer("tok-8")
        backends.welrario.addParcel(customer, "JJD0008", "53113", "101", "LPS", null)
        signIn("tok-8")
        list.viewModel.onRefresh()
        idle()
        // a link names the parcel; the app is brought to the welrario tab with it
        activity!!.newIntent(Intent().putExtra("TabSelected", 3)
            .putExtra("extra_deeplink_url", BuildConfig.BASE_URL + "/welrario?identcode=JJD0008"))
        idle()
        val vm = list.viewModel as app.welrario.list.WelrarioListViewModelImpl
        // the list finds the parcel, opens its locker (the pickup flow) and forgets the link
        assertNull(vm.data.value!!.identCode)
        assertEquals(ConsumerLastMileActivity::class.java.name,
            shadowOf(list.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun deepLinkOpensTheLockerOfItsParcelFromTheStart() {
        backends.eauth.addAccount("erika", "geheim", "Erika Muster")
        val customer = registeredCustomer("erika")
        backends.welrario.addParcel(customer, "JJD0022", "53113", "101", "LPS", null)
        // signed in earlier with the tab's login: its page signs in, sends the code to the phone and takes it back
        val list = openTab()
        click(list, R.id.teaser_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val page = MoreTab.webViewIn(all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<MFALoginFragment>().single().requireView())!!
        MoreTab.signInEarlier("erika", "geheim")
        MoreTab.call("POST", "/int-eauth/sms", null)
        (shadowOf(page).getJavascriptInterface("Login") as EAuthJavascriptInterface)
            .updateAuthData(MoreTab.call("POST", "/int-eauth/mfa", "code=" + backends.eauth.smsCodes.values.single())[1], "")
        idle()
        activity!!.pause().stop().destroy()
        // the link starts a new process of the app in the welrario tab (new Koin and store, as the host's
        // start makes them): the list shows its content before its parcels come from the cache
        val app = RuntimeEnvironment.getApplication()
        DeviceSettings().onSetupApplicationState()
        app.onCreate()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("TabSelected", 3).putExtra("extra_deeplink_url", BuildConfig.BASE_URL + "/welrario?identcode=JJD0022")).setup()
        idle(2000)
        assertEquals(ConsumerLastMileActivity::class.java.name, shadowOf(activity!!.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun pageLinkMappedToTheWelrarioTabOpensTheLockerOfItsParcel() {
        backends.webapp.urlMapping(3, "{\"interwidgetMapping\":[{\"path\":\"/de/welrario.html\",\"widget\":\"WELRARIO\","
            + "\"webview\":\"WELRARIO\"}],\"whitelist\":[]}")
        val list = openTab()
        val customer = registeredCustomer("tok-23")
        backends.welrario.addParcel(customer, "JJD0023", "53113", "101", "LPS", null)
        signIn("tok-23")
        val tabs = list.requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.nav_item_nolp
        idle()
        // the user taps the parcel's link in the tracking page
        val tracking = MoreTab.webViewIn(list.requireActivity().supportFragmentManager.findFragmentByTag("f0")!!.requireView())!!
        assertTrue(shadowOf(tracking).webViewClient.shouldOverrideUrlLoading(tracking, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://www.parcelco.example/de/welrario.html?identcode=JJD0023")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        }))
        idle()
        assertEquals(R.id.nav_item_welrario, tabs.selectedItemId)
        assertEquals(ConsumerLastMileActivity::class.java.name, shadowOf(list.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun serviceNotBookedStateAndTheRegistrationInfoPage() {
        val list = openTab()
        val customer = backends.stammdaten.addCustomer("tok-9", "123455", "")
        backends.welrario.account(customer).booked = false
        signIn("tok-9", mobileNumberPresent = false)
        // the API answers 900: the list shows that the service is not booked
        assertEquals(WelrarioState.SERVICE_NOT_BOOKED, WelrarioStore.instance.state.welrarioState)
        assertEquals(ViewState.ServiceNotBooked(false), list.viewModel.viewState.value)
        list.viewModel.onShowMoreRegistrationInfoClicked()
        idle(300)
        // "Registrierung starten": the page closes and the list starts the registration wizard
        click(list, R.id.start_device_registration_button)
        assertTrue(all(list.requireActivity().supportFragmentManager.fragments).none { it is RegisterInfoFragment })
        wizard(list)
    }

    @Test
    fun dropOffReceiptsAreKeptAndOpenedInTracking() {
        val list = openTab()
        val urls = mutableListOf<String>()
        LocalBroadcastManager.getInstance(list.requireContext()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { urls += intent.getStringExtra("extra_trigger_url")!! }
        }, IntentFilter("action_trigger_url"))
        // the locker SDK reports the parcels of a finished drop-off through its hooks
        ReceiptHookImpl().invoke(FirstMileReceipt("JJD0010", UUID.randomUUID(), 101))
        ReceiptHookImpl().invoke(FirstMileReceipt("JJD0011", UUID.randomUUID(), 101))
        CompletedHookImpl().invoke(false)
        idle(500)
        // the list reads the kept receipts back and opens tracking with their piece codes
        assertEquals(listOf(BuildConfig.BASE_URL + "/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=JJD0010;JJD0011"), urls)
        // the user sends again: the list collects the receipts of this drop-off and opens the first mile
        FragmentControllerAction(2, list).invoke()
        idle(300)
        assertEquals(R.id.welrario_firstmile_chosetype, list.findNavController().currentDestination?.id)
        ReceiptHookImpl().invoke(FirstMileReceipt("JJD0012", UUID.randomUUID(), 101))
        CompletedHookImpl().invoke(false)
        idle(500)
        assertEquals(BuildConfig.BASE_URL + "/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=JJD0012", urls.last())
        assertEquals(2, urls.size)
    }

    @Test
    fun scannedCustomerCardIsStoredAndShown() {
        val list = openTab()
        registeredCustomer("tok-12")
        signIn("tok-12")
        list.viewModel.onRefresh()
        idle()
        // the card scanner's result reaches the list
        val card = CustomerCard("3333444455556666")
        list.viewModel.onCustomerCardScanned(card)
        idle(500)
        assertEquals(card, content(list).data.customerCard)
        val stored = runBlocking { getPackstationKoin().get<CustomerCardRepository>().get("123455") }
        assertEquals(card.cardNumber, stored?.cardNumber)
    }

    private inline fun <reified T : Fragment> shown(list: WelrarioListFragment) =
        all(list.requireActivity().supportFragmentManager.fragments).filterIsInstance<T>().single()

    @Test
    fun usageHelpPageOpensFromTheRegistrationInfoPage() {
        val list = openTab()
        list.viewModel.onShowMoreRegistrationInfoClicked()
        idle(300)
        shown<RegisterInfoFragment>(list).requireView().findViewById<View>(R.id.show_more_welrario_usage_info_link).performClick()
        idle(300)
        // the web page (its settings from the app's Koin, handed on to the library's) loads the help
        val page = shown<WelrarioUsageWebViewFragment>(list)
        assertEquals(R.id.welrarioUsage, page.findNavController().currentDestination?.id)
        assertTrue(shadowOf(page.webView).lastLoadedUrl.endsWith("/welrario/bedienung-welrario.data.html"))
        // offline the page hides behind its offline hint; back online it shows and reloads
        connectivity(page.requireContext(), NetworkInfo.State.DISCONNECTED)
        assertEquals(View.INVISIBLE, page.webView.visibility)
        connectivity(page.requireContext(), NetworkInfo.State.CONNECTED)
        assertEquals(View.VISIBLE, page.webView.visibility)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, shadowOf(page.webView).reloadInvocations)
    }

    private fun connectivity(context: Context, state: NetworkInfo.State) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (state == NetworkInfo.State.CONNECTED) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, state))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle(300)
    }

    @Test
    fun leanDescriptionPageOpensAndTheLauncherHandsOnToTheLockerFlow() {
        val list = openTab()
        // the list's "how it works" of lean use
        FragmentControllerAction(1, list).invoke()
        idle(300)
        val page = shown<LeanWelrarioDescriptionWebViewFragment>(list)
        assertTrue(shadowOf(page.webView).lastLoadedUrl.endsWith("/pickup/compact.data.html"))
        getPackstationKoin().get<LpsConsumerSdkIntegration>().launchFirstMile()
        assertEquals(ConsumerFirstMileActivity::class.java.name,
            shadowOf(list.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun customerCardOrderPageOpensForTheCustomersPostNumber() {
        val list = openTab()
        registeredCustomer("tok-13")
        signIn("tok-13")
        list.findNavController().navigate(R.id.action_welrarioList_to_customerCardScanner)
        idle(300)
        all(list.requireActivity().supportFragmentManager.fragments).first { it.view?.findViewById<View>(R.id.registrationLink) != null }
            .requireView().findViewById<View>(R.id.registrationLink).performClick()
        idle(300)
        val page = shown<OrderCustomerCardWebViewFragment>(list)
        assertEquals(BuildConfig.BASE_URL + "/kundenkarte-bestellen?postnummer=123455", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun settingsOfASignedInCustomerShowTheDeviceEntryOnceTheDeviceIsRegistered() {
        val list = openTab()
        registeredCustomer("tok-14")
        signIn("tok-14")
        val activity = list.requireActivity()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_item_more
        idle(300)
        activity.findViewById<View>(R.id.settings).performClick()
        idle(300)
        // onResume asks the library Koin's key seed store for this post number's seed
        val settings = all(activity.supportFragmentManager.fragments).filterIsInstance<SettingsFragment>().single()
        assertTrue(settings.findPreference<androidx.preference.Preference>(SettingsFragment.DEVICE_REGISTER)!!.isVisible)
        assertTrue(!settings.findPreference<androidx.preference.Preference>(SettingsFragment.LOGIN)!!.isVisible)
    }
}
