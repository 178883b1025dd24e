/*
 * Builds the LpsConsumerBusiness for a Koin definition by resolving each of its collaborators from
 * the given scope: the SdkState store, a coroutine scope holder, the locker event context, the
 * first mile, last mile, notified shipment and disconnect use cases, and the consumer hooks. The
 * arguments are positional, so their order has to follow the constructor's parameter order. The
 * second argument's type is inferred from that constructor parameter. The BLE scan provider is the
 * one named argument and is resolved under a qualifier, so only a binding registered with that
 * exact name satisfies it.
 */
package app.flow

import app.lastmile.handler.LastMileUseCase
import app.locker.session.usecase.BleScanUseCase
import app.locker.session.usecase.DisconnectUseCase
import app.lps.factory.FactoryHolder
import app.lps.firstmile.handler.FirstMileProcessUseCase
import app.notified.handler.NotifiedShipmentUseCase
import app.process.reducers.SdkState
import com.torvibex.welrario.lps.sdk.consumer.ConnectivityStatusHandler
import com.torvibex.welrario.lps.sdk.consumer.FirstMileCompletedHook
import com.torvibex.welrario.lps.sdk.consumer.FirstMileReceiptHook
import com.torvibex.welrario.lps.sdk.consumer.ShowDhlLocationHook
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.SimpleStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConnectivityHandlerFactory : (Scope, DefinitionParameters) -> LpsConsumerBusiness {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LpsConsumerBusiness {

        return LpsConsumerBusiness(
            scope.get<SimpleStore<SdkState>>(),
            scope.get(),
            scope.get<FactoryHolder<CoroutineScope>>(),
            scope.get<LockerEventContext>(),
            scanForBLEDeviceUseCaseFactoryProvider = scope.get<FactoryHolder<BleScanUseCase>>(named("consumer_scan_for_ble_device_usecase_factory_provider")),
            scope.get<FirstMileProcessUseCase>(),
            scope.get<LastMileUseCase>(),
            scope.get<NotifiedShipmentUseCase>(),
            scope.get<DisconnectUseCase>(),
            scope.get<ConnectivityStatusHandler>(),
            scope.get<ShowDhlLocationHook>(),
            scope.get<FirstMileReceiptHook>(),
            scope.get<FirstMileCompletedHook>()
        )
    }
}
