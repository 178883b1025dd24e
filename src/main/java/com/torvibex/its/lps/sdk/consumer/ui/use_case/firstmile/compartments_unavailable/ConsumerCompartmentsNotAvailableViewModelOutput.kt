/*
 * Declares no members; the view model implements it and returns itself as output.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable

internal interface ConsumerCompartmentsNotAvailableViewModelOutput {
}
