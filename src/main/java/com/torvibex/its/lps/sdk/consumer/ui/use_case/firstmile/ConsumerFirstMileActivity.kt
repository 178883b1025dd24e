/*
 * Turns each first-mile screen state into the screen the consumer sees, either by swapping in a
 * full-screen fragment or by laying a dialog over the current one. The scanner screen gets its own
 * helper because it needs a scan mode and preview size, while the other fragments are built with
 * no arguments. Several states map to one fragment, such as the waiting, validating and invalid
 * stages of scanning, so moving between them targets the same fragment class. The recipient state
 * uses both paths: it first shows the finish fragment and then adds a dialog over it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile

import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseActivity
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed.CompartmentCloseFailedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment.ConsumerChooseFreeCompartmentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment.ConsumerCloseCompartmentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable.ConsumerCompartmentsNotAvailableFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree.ConsumerDenialLabelFreeBoxFreeFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment.ConsumerDepositShipmentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerRecipientDialogFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available.ConsumerLabelFreeNotAvailableFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input.ConsumerFirstMileManualInputFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment.ConsumerNoSuitableCompartmentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled.ConsumerParcelLabeledFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close.ConsumerRemoveParcelCloseCompartmentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation.ConsumerShipmentDepositedConfirmationFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckFragment

/**
 * Hands its ViewModel's KClass to BaseActivity, which takes the type as a constructor argument as
 * well as a type parameter.
 */
class ConsumerFirstMileActivity : BaseActivity<ConsumerFirstMileViewModel>(ConsumerFirstMileViewModel::class) {

    /**
     * Shared by the three scan states so each one builds the scanner with the same arguments.
     */
    private fun showConsumerScanFragment() {
        // Each showFragment call passes the fragment's class with a lambda that builds it, so no
        // instance is created here; whether and when the lambda runs is left to showFragment.
        showFragment(ConsumerScanFragment::class) {
            // getDimension returns pixels as a Float, and toInt drops the fraction, so 240.7 px
            // becomes a 240 px preview size. FirstMile mode sets up the shared barcode scanner for
            // depositing a shipment rather than for a notified shipment.
            ConsumerScanFragment.create(
                    ConsumerScanViewModel.ConsumerScanMode.FirstMile,
                    resources.getDimension(R.dimen.lps_scanner_preview_width).toInt(),
                    resources.getDimension(R.dimen.lps_scanner_preview_height).toInt())
        }
    }


    /**
     * One branch is chosen by the state's subtype. States that lead to the same fragment share a
     * branch, so those transitions name the same class. Any subtype not listed hits the empty else
     * branch and leaves the current screen as it is.
     */
    override fun handleFirstMileScreenStates(screenState: FirstMileScreenState) {
        // The error states only add a dialog and do not call showFragment, so the fragment shown
        // before the error stays underneath it.
        when (screenState) {
            is FirstMileScreenState.CompartmentsNotAvailableScreen ->
                showFragment(ConsumerCompartmentsNotAvailableFragment::class) { ConsumerCompartmentsNotAvailableFragment() }
            is FirstMileScreenState.EnsureParcelIsLabeled ->
                showFragment(ConsumerParcelLabeledFragment::class) { ConsumerParcelLabeledFragment() }
            is FirstMileScreenState.RequestingCameraPermissionScreen ->
                showFragment(ConsumerCameraPermissionCheckFragment::class) { ConsumerCameraPermissionCheckFragment() }
            is FirstMileScreenState.WaitingForShipmentIdentifierScannedScreen,
            is FirstMileScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen,
            is FirstMileScreenState.ShipmentIdentifierScannedButInvalidScreen ->
                showConsumerScanFragment()
            is FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen,
            is FirstMileScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen,
            is FirstMileScreenState.ShipmentIdentifierEnteredButInvalidScreen ->
                showFragment(ConsumerFirstMileManualInputFragment::class) { ConsumerFirstMileManualInputFragment() }
            is FirstMileScreenState.ShipmentIdentifierLabelFreeBoxFreeScreen ->
                showFragment(ConsumerDenialLabelFreeBoxFreeFragment::class) { ConsumerDenialLabelFreeBoxFreeFragment() }
            is FirstMileScreenState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelectedScreen,
            is FirstMileScreenState.CompartmentSelectedAndCompartmentOpeningScreen ->
                showFragment(ConsumerChooseFreeCompartmentFragment::class) { ConsumerChooseFreeCompartmentFragment() }
            is FirstMileScreenState.CompartmentOpenedAndWaitingForCompartmentClosedScreen ->
                showFragment(ConsumerDepositShipmentFragment::class) { ConsumerDepositShipmentFragment() }
            is FirstMileScreenState.CompartmentClosedAndWaitingForFirstMileConfirmationScreen,
            is FirstMileScreenState.FirstMileConfirmedAndTransferringConfirmationScreen ->
                showFragment(ConsumerShipmentDepositedConfirmationFragment::class) { ConsumerShipmentDepositedConfirmationFragment() }
            is FirstMileScreenState.ChangeCompartmentWaitingForCompartmentClosedScreen ->
                showFragment(ConsumerCloseCompartmentFragment::class) { ConsumerCloseCompartmentFragment() }
            is FirstMileScreenState.NoProperCompartmentScreen ->
                showFragment(ConsumerNoSuitableCompartmentFragment::class) { ConsumerNoSuitableCompartmentFragment() }
            is FirstMileScreenState.FirstMileConfirmationCancelledAndWaitingForCompartmentClosedScreen ->
                showFragment(ConsumerRemoveParcelCloseCompartmentFragment::class) { ConsumerRemoveParcelCloseCompartmentFragment() }
            is FirstMileScreenState.FirstMileThankYouScreen,
            is FirstMileScreenState.FirstMileThankYouWaitingScreen ->
                showFragment(ConsumerFirstMileFinishFragment::class) { ConsumerFirstMileFinishFragment() }
            is FirstMileScreenState.FirstMileConfirmedAndPreparingForThankYouScreen,
            is FirstMileScreenState.FirstMileThankYouAskingForReceiptScreen,
            is FirstMileScreenState.FirstMileThankYouAskingForReceiptWaitingScreen ->
                showFragment(ConsumerFirstMileFinishFragment::class) { ConsumerFirstMileFinishFragment() }
            is FirstMileScreenState.WaitingForRecipientEnteredScreen -> {
                // The finish fragment is shown first so that the recipient dialog added next sits
                // over the finish screen and not over the previous step.
                showFragment(ConsumerFirstMileFinishFragment::class) { ConsumerFirstMileFinishFragment() }
                // The tag is the KClass's toString, which has the form "class " plus the fully
                // qualified name. It is the same each time, so every instance of this dialog
                // carries one tag.
                addDialogFragment(
                        {
                            // A new dialog is built inside the lambda, so whether one is created
                            // depends on addDialogFragment invoking it.
                            ConsumerRecipientDialogFragment()
                        },
                        ConsumerRecipientDialogFragment::class.toString()
                )
            }
            is FirstMileScreenState.LabelFreeNotAvailableScreen ->
                showFragment(ConsumerLabelFreeNotAvailableFragment::class) { ConsumerLabelFreeNotAvailableFragment() }
            is FirstMileScreenState.CompartmentOpenedFailedScreen ->
                addDialogFragment(
                        {
                            // A failed compartment opening shows the blocked dialog, tagged with
                            // that dialog's class string.
                            CompartmentOpenBlockedDialog()
                        },
                        CompartmentOpenBlockedDialog::class.toString()
                )
            is FirstMileScreenState.CompartmentClosedFailedScreen ->
                addDialogFragment(
                        {
                            // A failed compartment closing is handled the same way as the opening
                            // failure: a dialog over the current fragment, tagged with its class
                            // string.
                            CompartmentCloseFailedDialog()
                        },
                        CompartmentCloseFailedDialog::class.toString()
                )
            else -> {}
        }
    }
}
