/*
 * A suspend function object that ignores its CoroutineScope argument and, when invoked, runs only
 * the model's doScan.
 */
package feature.consumer.shipments

import kotlinx.coroutines.CoroutineScope

class ConsumerShipmentsFlacFragmentModelScanLockers(
  val model: ConsumerShipmentsFlacFragmentModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.doScan()
  }
}
