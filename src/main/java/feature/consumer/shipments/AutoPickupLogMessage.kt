/*
 * Supplies the fixed text logged just before a single shipment is auto-picked up.
 */
package feature.consumer.shipments

internal object AutoPickupLogMessage : () -> Any {
    override fun invoke(): Any = "auto pickup single shipment"
}
