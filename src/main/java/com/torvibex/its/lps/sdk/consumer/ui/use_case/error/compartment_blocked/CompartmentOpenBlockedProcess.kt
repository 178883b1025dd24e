/*
 * The closed set of flows the dialog distinguishes. Default covers any screen state outside the
 * three named ones.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked

internal sealed interface CompartmentOpenBlockedProcess {
    object Default : CompartmentOpenBlockedProcess
    object FirstMile : CompartmentOpenBlockedProcess
    object LastMile : CompartmentOpenBlockedProcess
    object NotifiedShipment : CompartmentOpenBlockedProcess
}
