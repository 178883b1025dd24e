/*
 * When invoked, returns the message text for a nearby locker with an auto-retry scan scheduled.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnStateChangeAutoRetryMessage : Function0<Any> {
  override operator fun invoke(): Any = "locker nearby - auto-retry scan scheduled"
}
