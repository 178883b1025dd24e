/*
 * Maps each last-mile screen state from the view model to the fragments, bottom sheets and dialogs
 * the activity shows. In the multi-shipment path the shipment list is the base fragment, while the
 * single-shipment path uses bottom sheets only. Fragments are tagged with their class's toString.
 * Removal looks them up by that same string, so the tags must match for a sheet to be dismissed.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile

import com.torvibex.its.lps.sdk.consumer.redux.AbortableScreenState
import com.torvibex.its.lps.sdk.consumer.redux.CommonScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseActivity
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment.CloseCompartmentBottomSheetFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentBottomSheetFragment

class ConsumerLastMileActivity : BaseActivity<ConsumerLastMileViewModel>(ConsumerLastMileViewModel::class) {

    override fun handleLastMileScreenStates(screenState: LastMileScreenState) {
        logger.info("handleScreenStates: screenState=$screenState")

        // Branches are tried in order, so a state that is also a CommonScreenState goes to the
        // common handler before any last-mile branch. A state that matches no branch changes
        // nothing.
        when (screenState) {

            is CommonScreenState -> {
                handleCommonScreenStates(screenState)
            }

            is LastMileScreenState.WaitingForShipmentSelectedScreen -> {
                // Drops a leftover close-compartment sheet, for example when the flow returns to
                // shipment selection after a compartment was closed.
                removeFragmentByTag(CloseCompartmentBottomSheetFragment::class.toString())
                showFragment(ConsumerLMShipmentListFragment::class) { ConsumerLMShipmentListFragment() }
            }

            is LastMileScreenState.ShipmentCompartmentOpeningScreen -> {
                showFragment(ConsumerLMShipmentListFragment::class) { ConsumerLMShipmentListFragment() }
                // The cast requires this state to implement AbortableScreenState; otherwise it
                // throws ClassCastException.
                handleShowConfirmAbort(screenState as AbortableScreenState)
            }

            is LastMileScreenState.CompartmentOpenedAndWaitingToCloseScreen -> {
                showFragment(ConsumerLMShipmentListFragment::class) { ConsumerLMShipmentListFragment() }
                // Shows the close-compartment sheet on top of the shipment list.
                addBottomSheetDialogFragment(
                    { CloseCompartmentBottomSheetFragment() },
                    CloseCompartmentBottomSheetFragment::class.toString()
                )
                handleShowConfirmAbort(screenState as AbortableScreenState)
            }

            is LastMileScreenState.WaitingForSingleShipmentSelectedScreen -> {
                addBottomSheetDialogFragment(
                    { ConsumerSingleShipmentBottomSheetFragment() },
                    ConsumerSingleShipmentBottomSheetFragment::class.toString()
                )
            }

            is LastMileScreenState.SingleShipmentCompartmentOpeningScreen -> {
                addBottomSheetDialogFragment(
                    { ConsumerSingleShipmentBottomSheetFragment() },
                    ConsumerSingleShipmentBottomSheetFragment::class.toString()
                )
                handleShowConfirmAbort(screenState as AbortableScreenState)
            }

            is LastMileScreenState.SingleShipmentCompartmentOpenedAndWaitingToCloseScreen -> {
                // Removes the single-shipment sheet before the close-compartment sheet is added.
                removeFragmentByTag(ConsumerSingleShipmentBottomSheetFragment::class.toString())
                addBottomSheetDialogFragment(
                    { CloseCompartmentBottomSheetFragment() },
                    CloseCompartmentBottomSheetFragment::class.toString()
                )
                handleShowConfirmAbort(screenState as AbortableScreenState)
            }

            is LastMileScreenState.CompartmentOpenedFailedScreen -> {
                // Opening failures and closing failures show the same blocked-compartment dialog,
                // tagged by its class.
                addDialogFragment(
                    { CompartmentOpenBlockedDialog() },
                    CompartmentOpenBlockedDialog::class.toString()
                )
            }

            is LastMileScreenState.CompartmentClosedFailedScreen -> {
                addDialogFragment(
                    { CompartmentOpenBlockedDialog() },
                    CompartmentOpenBlockedDialog::class.toString()
                )
            }

        }
    }
}
