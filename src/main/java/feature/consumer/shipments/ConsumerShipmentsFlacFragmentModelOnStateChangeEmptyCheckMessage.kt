/*
 * When invoked, returns the fixed message text that names the empty-shipments check.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnStateChangeEmptyCheckMessage : Function0<Any> {
  override operator fun invoke(): Any = "shipments.isEmpty()"
}
