/*
 * Sends an unsupported consumer request to logDebug on UnsupportedConsumerAction, changing no
 * screen data.
 */
package feature.consumer.shipments

internal suspend fun notifyUnsupportedForConsumer(value: Long) {
  UnsupportedConsumerAction.logDebug()
}
