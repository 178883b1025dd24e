package app.flow

import app.lastmile.handler.LastMileUseCase
import app.locker.session.usecase.BleScanUseCase
import app.process.reducers.ProcessReducers
import app.process.reducers.SdkState
import com.torvibex.welrario.lps.sdk.consumer.ConnectivityStatusHandler
import com.torvibex.welrario.lps.sdk.consumer.LpsConsumerSdk
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.SimpleStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The consumer flow's Koin definitions: the store and its reducer, the coroutine scopes, the
 * process use cases with their handlers, the session use cases and LpsConsumerBusiness as the
 * LpsConsumerSdk. The definition bodies are the Factory and Definition files of this package.
 */
object ConsumerModule {

    @JvmField
    val module = module {
        single<SimpleStore<SdkState>>(definition = StoreFactory)
        single<Reducer<ProcessAction, SdkState>> { ProcessReducers.reducer }
        single(definition = lazyCoroutineScopeFactory)
        factory(named("consumer_coroutine_scope_factory"), definition = ioDispatcherFactory)
        factory(named("koin_name_connectivity_status_handler_coroutine_scope"), definition = IoDispatcherDefinition)
        single(definition = LockerEventContextFactory)
        single(named("consumer_scan_for_ble_device_usecase_factory_provider"), definition = ScannerProviderSingleton)
        factory<BleScanUseCase>(definition = BleScannerFactory)
        single<ConnectivityStatusHandler>(definition = ConnectivityHandlerDefinition)
        single<LpsConsumerSdk>(definition = ConnectivityHandlerFactory)

        // First mile
        single(definition = consumerFeaturesFactory)
        factory(definition = firstMileLockerRepositoryFactory)
        factory(definition = firstMileActionsFactory)
        factory(definition = lockerCapabilitiesFactory)
        factory(definition = lockerCommandsFactory)
        factory(definition = lockerServiceFactory2)
        factory(definition = reduxStoreFactory)
        factory(definition = lockerStateSourceFactory)
        factory(definition = lockerEventSourceFactory)
        factory(definition = receiptHookFactory)

        // Last mile
        single<LastMileUseCase>(definition = lastMileUseCasesFactory)
        factory(definition = lastMileRepositoryFactory)
        factory(definition = lastMileLockerServiceFactory)

        // Notified shipment
        single(definition = NotifiedShipmentFactory)
        factory { app.notified.handler.ShipmentIdentifierEnteredHandler(get(), get()) }
        factory { app.notified.handler.LegalCheckedAndCompartmentOpeningHandler(get()) }

        // Disconnect and locker sessions
        single(definition = DisconnectUseCaseFactory)
        factory(definition = LockerServiceFactory3)
        factory(definition = LockerServiceFactory)
        factory(definition = UserTokenActionFactory)
        factory(definition = RegisteredDeviceFactory)
    }
}
