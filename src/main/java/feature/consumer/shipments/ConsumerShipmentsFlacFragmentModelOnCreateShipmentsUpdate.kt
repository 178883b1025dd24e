package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment

import com.google.gson.Gson

/** Keeps the current shipments, or parses them from the passed-in JSON if there are none yet */
class ConsumerShipmentsFlacFragmentModelOnCreateShipmentsUpdate(
  val json: String,
) : Function1<ConsumerShipmentsData, ConsumerShipmentsData> {
  override operator fun invoke(data: ConsumerShipmentsData): ConsumerShipmentsData {
    // A non-empty list is never replaced, so repeated calls keep already loaded shipments.
    val shipments = if (data.shipments.isEmpty()) {
      val type = ConsumerShipmentsFlacFragmentModelOnCreateShipmentListType().type
      // Element types are not checked by this cast.
      Gson().fromJson<List<ConsumerShipment>>(json, type) as List<ConsumerShipment>
    } else {
      data.shipments
    }
    return data.copy(shipments = shipments)
  }
}
