/*
 * When invoked, returns the fixed text onStateChange, typed as Any like the message objects.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnStateChangeTag : Function0<Any> {
  override operator fun invoke(): Any = "onStateChange"
}
