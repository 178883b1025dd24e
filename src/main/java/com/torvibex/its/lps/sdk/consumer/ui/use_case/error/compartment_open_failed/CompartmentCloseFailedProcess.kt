/*
 * The flows this dialog tells apart. Default covers any screen state other than the three named
 * ones.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed

internal sealed interface CompartmentCloseFailedProcess {
    object Default : CompartmentCloseFailedProcess
    object FirstMile : CompartmentCloseFailedProcess
    object LastMile : CompartmentCloseFailedProcess
    object NotifiedShipment : CompartmentCloseFailedProcess
}
