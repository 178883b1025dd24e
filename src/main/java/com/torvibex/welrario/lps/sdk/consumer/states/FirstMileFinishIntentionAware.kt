package com.torvibex.welrario.lps.sdk.consumer.states

import app.process.reducers.ShipmentFlow

/**
 * State that carries how the first mile process is meant to finish.
 */
public interface FirstMileFinishIntentionAware {
    /**
     * Not sealed, so states from any package can carry a finish intention.
     */
    public val finishIntention: ShipmentFlow
}
