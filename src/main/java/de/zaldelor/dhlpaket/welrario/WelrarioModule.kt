/*
 * Holds process-wide configuration and host-supplied hooks in one singleton. The host assigns
 * httpConfig, lpsSdkConfig and callbacks, and welrario code reads them back. Through Callbacks the
 * host supplies navigation, view factories, repositories, user settings and JSON conversion.
 * callbacks must be assigned before it is first read.
 */
package de.zaldelor.dhlpaket.welrario

import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase
import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope

/**
 * Process-wide settings shared by all welrario code.
 */
object WelrarioModule {

    /**
     * Defaults to empty strings; the data class is immutable, so a change means assigning a new
     * instance, for example with copy.
     */
    var httpConfig = HttpConfig()

    data class HttpConfig(
        val baseUrl: String = "",
        val httpUser: String = "",
        val httpPass: String = ""
    )

    /**
     * Every flag is false and every string empty until a new instance is assigned.
     */
    var lpsSdkConfig = LpsSdkConfig()

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var callbacks: Callbacks

    data class LpsSdkConfig(
        val enabled: Boolean = false,
        val fakeEnabled: Boolean = false,
        val debug: Boolean = false,
        val baseUrl: String = "",
        val retupAuth: String = "",
        val androidAppId: String = "",
        val appVersion: String = ""
    )

    /**
     * The provide and create members are called on demand, so whether a call returns a fresh or a
     * shared instance is up to the host.
     */
    data class Callbacks(
        val doLoginAction: (Fragment) -> Unit,
        val createCustomerBarcodeScanner: (lifecycleOwner: LifecycleOwner, trackingCodePadding: List<String>, supportMultipleShipmentsMode: Boolean, leadingDescriptionCallback: ((items: List<Pair<String, String>>) -> Boolean)?) -> View,

        val navigateToFinder: () -> Unit,
        val navigateToFinderDetail: (PodId) -> Unit,
        val navigateToTracker: (List<String>) -> Unit,
        val showWebContentDialog: (title: String, category: String, showProgress: Boolean, confirm: Boolean) -> Unit,

        val provideApplication: () -> Application,
        val provideMigrationConfigRepository: () -> MigrationConfigRepository,
        val provideQuavotiaRepository: () -> QuavotiaRepository,
        val provideEAuthProxy: () -> EAuthProxy,
        val provideCustomerRepository: () -> CustomerRepository,
        val provideStammdatenApiClient: () -> StammdatenApiClient,
        val provideJsonConverter: () -> JsonConverter,

        val getUserSettings: () -> UserSettings,
        val createOpenEditCustomerDataUseCase: () -> OpenEditCustomerDataUseCase,
        val createGetUserInfoUseCase: (CoroutineScope, WebView) -> GetUserInfoUseCase?,
        val createScanner: (Fragment, List<String>, Boolean, ((items: List<Pair<String, String>>) -> Boolean)?) -> View,

        val postnummerProvider: () -> String,
        val emailProvider: () -> String,
        val toolbarProvider: (Fragment) -> Toolbar,
        val registrationSecondsProvider: () -> Int,

        val createLoggedInUseCase: () -> IsLoggedInUseCase,
        val createNavigateToCustomerAccountUseCase: () -> NavigateToCustomerAccountUseCase,
        val openDeviceManagement: (fragment: Fragment) -> Unit,
        val openRegistration: (fragment: Fragment) -> Unit
    )

    /**
     * Mutable settings reached through getUserSettings; reads and writes go to the host's
     * implementation.
     */
    interface UserSettings {
        var postNumber: String
        var customerCard: String
        var customerCardExpanded: Boolean
        var shouldShowAbholceNotice: Boolean
        var shouldShowQuavotiaTeaser: Boolean

        var customerKeySeed: String
    }

    interface JsonConverter {
        fun <T : Any> fromJson(json: String, classOfT: Class<T>): T

        /**
         * This overload serves generic targets such as List<T>, whose type arguments a Class
         * object cannot carry.
         */
        fun <T : Any> fromJson(json: String, typeOf: Type): T

        fun toJson(from: Any): String
    }
}
