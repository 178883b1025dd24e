/*
 * Handles a failed free-compartment query. Only an HTTP 406 switches to manual input. Every other
 * error, HTTP or not, is logged and emitted with a query retry, and then loading is turned off.
 */
package feature.consumer.firstmile

import retrofit2.HttpException

internal val logicQueryFreeCompartmentsFailure: ConsumerFirstMileViewModel.(Throwable) -> Unit
    get() = {
        if (it is HttpException && it.code() == 406) {
            update(::copyDataWithManualInputRequired)
            show(ConsumerFirstMileViewModel.Screen.ManualInput)
        } else {
            ErrorLogger.logError(it)
            emit(ConsumerFirstMileViewModel.Failure(it, logicQueryRetry(this)))
            update(::copyDataWithLoadingOffAfterQuery)
        }
    }
