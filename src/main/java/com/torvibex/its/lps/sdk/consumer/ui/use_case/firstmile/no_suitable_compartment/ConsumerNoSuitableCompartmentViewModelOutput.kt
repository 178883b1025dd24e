/*
 * Output side of the view model; it declares no members.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment

interface ConsumerNoSuitableCompartmentViewModelOutput
