/*
 * When invoked, returns the message text that scanning continues, so auto-retry is not started.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnStateChangeScanningMessage : Function0<Any> {
  override operator fun invoke(): Any = "still scanning - not starting auto-retry"
}
