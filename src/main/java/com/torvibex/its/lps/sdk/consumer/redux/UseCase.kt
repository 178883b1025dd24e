/*
 * Names the three use cases: first mile, last mile and notified shipment.
 */
package com.torvibex.its.lps.sdk.consumer.redux

enum class UseCase {
    FIRST_MILE, LAST_MILE, NOTIFIED_SHIPMENT
}
