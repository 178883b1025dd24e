/*
 * For each locker action received, gives d.c the scope and a block that runs
 * LockerActionCoroutine. Its .c lambda hands any error to LockerActionErrorHandler.
 */
package feature.consumer.shipments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import l0.a.d

/**
 * Collector for locker actions.
 */
class LockerActionsCollector(private val scope: CoroutineScope, private val model: ConsumerShipmentsFlacFragmentModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for any value that is not a LockerAction.
        val action = value as ConsumerShipmentsFlacFragmentModel.LockerAction
        d.c(scope) { LockerActionCoroutine(action, model).run() }
            .c { error -> LockerActionErrorHandler(model).handle(error) }
    }
}
