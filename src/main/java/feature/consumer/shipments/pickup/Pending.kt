/*
 * Declares two pending states, Confirmed and Triggered.
 */
package feature.consumer.shipments.pickup

enum class Pending {
    Confirmed,
    Triggered
}
