/*
 * Picks which screen the notified-shipment flow shows for each NotifiedShipmentScreenState,
 * turning each handled state into a full-screen fragment, a bottom sheet or a dialog.
 * handleNotifiedShipmentScreenStates is the override through which states reach this activity.
 * Each fragment branch hands showFragment a fragment class plus a factory lambda rather than a
 * ready instance. Several consecutive states share one fragment, so the same screen stays up while
 * a scan, a manual entry or legal consent is being validated or acted on. States without a branch
 * fall to the empty else and change nothing.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment

import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseActivity
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModel
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment.CloseCompartmentBottomSheetFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent.ConsumerShipmentLegalConsentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input.ConsumerNotifiedShipmentManualInputFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check.ConsumerCameraPermissionCheckFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found.ConsumerShipmentNotFoundFragment

internal class ConsumerNotifiedShipmentActivity : BaseActivity<ConsumerNotifiedShipmentViewModel>(ConsumerNotifiedShipmentViewModel::class) {


    /**
     * Both scanning states build the scanner the same way. getDimension returns the preview size
     * as float pixels for the current display, and toInt truncates it, so 240.75 becomes 240.
     */
    private fun showConsumerScanFragment() {
        showFragment(ConsumerScanFragment::class) {
            ConsumerScanFragment.create(
                ConsumerScanViewModel.ConsumerScanMode.NotifiedShipment,
                resources.getDimension(R.dimen.lps_scanner_preview_width).toInt(),
                resources.getDimension(R.dimen.lps_scanner_preview_height).toInt()
            )
        }
    }

    override fun handleNotifiedShipmentScreenStates(screenState: NotifiedShipmentScreenState) {
        when (screenState) {
            is NotifiedShipmentScreenState.RequestingCameraPermissionScreen -> {
                showFragment(ConsumerCameraPermissionCheckFragment::class) {
                    ConsumerCameraPermissionCheckFragment()
                }
            }
            is NotifiedShipmentScreenState.WaitingForShipmentIdentifierScannedScreen -> {
                showConsumerScanFragment()
            }
            is NotifiedShipmentScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen -> {
                // Validating a scanned identifier keeps the same scanner fragment that was used
                // while waiting for the scan.
                showConsumerScanFragment()
            }
            is NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen,
            is NotifiedShipmentScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen -> {
                // Waiting for a manually entered identifier and validating it share one input
                // screen.
                showFragment(ConsumerNotifiedShipmentManualInputFragment::class) {
                    ConsumerNotifiedShipmentManualInputFragment()
                }
            }
            is NotifiedShipmentScreenState.ShipmentIdentifierValidatedNotFoundScreen -> {
                showFragment(ConsumerShipmentNotFoundFragment::class) {
                    ConsumerShipmentNotFoundFragment()
                }
            }
            is NotifiedShipmentScreenState.ShipmentIdentifierValidatedAndWaitingForLegalCheckedScreen,
            is NotifiedShipmentScreenState.LegalCheckedAndCompartmentOpeningScreen -> {
                // The consent screen stays up while the compartment opens after consent.
                showFragment(ConsumerShipmentLegalConsentFragment::class) {
                    ConsumerShipmentLegalConsentFragment()
                }
            }
            is NotifiedShipmentScreenState.CompartmentOpenedAndWaitingToCloseScreen -> {
                // Once the compartment is open, the consent screen stays as the base. The
                // close-compartment bottom sheet is added on top, tagged with its class's
                // toString, and the state is then passed to handleShowConfirmAbort.
                showFragment(ConsumerShipmentLegalConsentFragment::class) {
                    ConsumerShipmentLegalConsentFragment()
                }
                addBottomSheetDialogFragment({
                    CloseCompartmentBottomSheetFragment()
                }, CloseCompartmentBottomSheetFragment::class.toString())
                handleShowConfirmAbort(screenState)
            }
            is NotifiedShipmentScreenState.CompartmentOpenedFailedScreen -> {
                addDialogFragment({
                    CompartmentOpenBlockedDialog()
                }, CompartmentOpenBlockedDialog::class.toString())
            }
            is NotifiedShipmentScreenState.CompartmentClosedFailedScreen -> {
                // A failed close shows the same blocked dialog, under the same tag, as a failed
                // open.
                addDialogFragment({
                    CompartmentOpenBlockedDialog()
                }, CompartmentOpenBlockedDialog::class.toString())
            }
            else -> {}
        }
    }
}
