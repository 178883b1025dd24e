/*
 * Supplies the message "not supported for consumer" as a no-argument function.
 */
package feature.consumer.shipments

internal object UnsupportedConsumerAction : () -> Any {
    override fun invoke(): String = "not supported for consumer"
}
