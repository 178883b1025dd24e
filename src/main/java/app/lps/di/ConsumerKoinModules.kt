/*
 * Builds the consumer app's Koin module list from the network client modules, which the feature
 * flags gate, then auth, LPS, the locker and Bluetooth bindings declared here, consumer flow, LPS
 * data, barcode and the SDK consumer module, in that order. getModules assembles a new list on
 * every call, and reloadModules uses it to unload the set and then load it again.
 */
package app.lps.di

import android.content.Context
import app.auth.api.AuthModule
import app.bluetooth.BluetoothStateMonitor
import app.flow.ConsumerModule
import app.locker.ble.callbacks.BleLockerManagerImpl
import app.locker.repository.InMemoryScanResultRepository
import app.locker.scanner.DefaultScannerProvider
import app.locker.scanner.NordicBleLockerScanner
import app.network.di2.NetworkModule
import app.network.di2.RetrofitModule
import app.barcode.di.BarcodeModule
import com.torvibex.its.lps.sdk.consumer.di.getConsumerKoinModule
import com.torvibex.welrario.lps.locker.BluetoothStateReceiver
import com.torvibex.welrario.lps.locker.manager.BleLockerManager
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository
import com.torvibex.welrario.lps.locker.scanner.BleLockerScanner
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

object ConsumerKoinModules {

    @JvmField
    val featureFlags = mapOf(
        "okhttp" to true,
        "retrofit" to true
    )

    /**
     * Scan results and the locker manager are singletons shared by every injection; scanner and
     * Bluetooth receiver are factories, so each injection gets a new instance.
     */
    val koinModule = module {
        single<ScanResultRepository> { InMemoryScanResultRepository() }
        // Both arguments are resolved by type, so their bindings must be present in one of the
        // loaded modules.
        single<BleLockerManager> { BleLockerManagerImpl(get(), get()) }
        factory<BleLockerScanner> { NordicBleLockerScanner(get(), DefaultScannerProvider) }
        // Hands the monitor the application context instead of the Context that was injected.
        factory<BluetoothStateReceiver> { BluetoothStateMonitor(get<Context>().applicationContext) }
    }

    @JvmStatic
    fun getModules(): List<Module> {
        val modules = mutableListOf<Module>()

        // A network module is left out only when its flag is set to false
        val apiClientModules = mutableListOf<Module>()
        if (featureFlags["okhttp"] != false) {
            apiClientModules.add(NetworkModule.module)
        }
        if (featureFlags["retrofit"] != false) {
            apiClientModules.add(RetrofitModule.module)
        }
        // Auth and LPS modules are added regardless of the flags.
        apiClientModules.add(AuthModule.module)
        apiClientModules.add(app.lps.di2.LpsModule.lpsModule)
        modules.addAll(apiClientModules)
        modules.addAll(listOf(koinModule))
        modules.addAll(listOf(ConsumerModule.module))
        modules.addAll(listOf(app.lps.consumer.data.lpsModule))
        modules.addAll(listOf(BarcodeModule.module, getConsumerKoinModule()))

        return modules
    }

    /**
     * Replaces the loaded modules with a freshly built set
     */
    fun reloadModules() {
        unloadKoinModules(getModules())
        // Loading runs only after the unload completes, so the old and new definitions are never
        // registered together.
        loadKoinModules(getModules())
    }
}
