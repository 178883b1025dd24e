/*
 * Lists the three vicinity values a station can be given.
 */
package feature.consumer.shipments

enum class ConsumerShipmentsVicinity {
    CanConnect,
    InVicinity,
    NotInRange,
}
