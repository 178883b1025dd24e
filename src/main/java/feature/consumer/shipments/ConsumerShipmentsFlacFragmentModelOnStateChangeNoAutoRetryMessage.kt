/*
 * When invoked, returns the message text that no locker is nearby, so no auto-retry scan is made.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnStateChangeNoAutoRetryMessage : Function0<Any> {
  override operator fun invoke(): Any = "no locker nearby - no auto-retry scan"
}
