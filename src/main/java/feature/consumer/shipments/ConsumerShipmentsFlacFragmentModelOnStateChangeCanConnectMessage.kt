/*
 * When invoked, returns the fixed message text canConnectToLocker, typed as Any.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnStateChangeCanConnectMessage : Function0<Any> {
  override operator fun invoke(): Any = "canConnectToLocker"
}
