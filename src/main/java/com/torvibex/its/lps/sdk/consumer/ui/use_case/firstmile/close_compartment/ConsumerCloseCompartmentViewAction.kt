/*
 * Actions for the close screen: None is the initial value, and ShowCompartmentClosed reveals the
 * button.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment

sealed interface ConsumerCloseCompartmentViewAction {
    object None : ConsumerCloseCompartmentViewAction
    object ShowCompartmentClosed : ConsumerCloseCompartmentViewAction
}
