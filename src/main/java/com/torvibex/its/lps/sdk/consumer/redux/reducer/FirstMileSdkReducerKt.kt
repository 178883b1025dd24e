/*
 * Converts the SDK's ShipmentFlow into the FinishIntention carried by the FirstMile thank-you
 * waiting screens.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import app.process.reducers.ShipmentFlow

internal fun ShipmentFlow.mapToFirstMileScreenStateFinishIntention(): FirstMileScreenState.FinishIntention {

    // There is no else, so a new ShipmentFlow case needs a branch here.
    return when (this) {
        ShipmentFlow.Normal -> FirstMileScreenState.FinishIntention.Normal
        ShipmentFlow.SendAnotherShipment -> FirstMileScreenState.FinishIntention.SendAnotherShipment
    }

}
