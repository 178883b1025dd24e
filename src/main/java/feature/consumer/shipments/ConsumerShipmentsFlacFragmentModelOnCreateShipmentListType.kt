/*
 * A Gson type token that captures List<ConsumerShipment>, so the element type is not lost to
 * erasure.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment

import com.google.gson.reflect.TypeToken as a_2

class ConsumerShipmentsFlacFragmentModelOnCreateShipmentListType : a_2<List<ConsumerShipment>>()
