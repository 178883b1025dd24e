package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment

import e0.h.f.p.a_2

/**
 * Its type is passed with the JSON when parsing the shipment list.
 */
class ConsumerShipmentsFlacFragmentModelOnCreateShipmentListType : a_2<List<ConsumerShipment>>()
