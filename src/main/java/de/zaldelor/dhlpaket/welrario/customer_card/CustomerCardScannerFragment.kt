/*
 * Runs a camera scanner for customer card barcodes and hands the first valid card back through an
 * activity-scoped view model. Barcodes go from the scanner callback to ScanViewModel. Its
 * CardScanned event is forwarded to the shared store, and then the fragment pops itself off the
 * navigation stack. Camera permission is checked on every resume, and an indefinite snackbar
 * reports a missing permission.
 */
package de.zaldelor.dhlpaket.welrario.customer_card

import android.os.Bundle
import android.support.v4.media.session.`PlaybackStateCompatApi21$CustomAction` as CustomAction
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.vibrate
import de.zaldelor.dhlpaket.base.util.viewBinding
import app.permission.PermissionType
import de.zaldelor.dhlpaket.base.permission.onHasPermission
import de.zaldelor.dhlpaket.base.permission.onPermissionsResult
import de.zaldelor.dhlpaket.base.permission.requestPermissionsResult
import app.tracking.BarcodeScanEvent
import app.tracking.BarcodeTracking
import de.zaldelor.dhlpaket.welrario.WelrarioModule
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.ViewFinderBinding
import app.customercard.CustomerCard
import app.customercard.CustomerCardClickListener
import app.customercard.CustomerCardNavListener
import app.customercard.ScanViewModel
import app.core.livedata.LiveEventImpl
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerCardScannerFragment : Fragment(R.layout.welrario_scanner_fragment),
	WelrarioKoinComponent {
	private val binding by viewBinding(ViewFinderBinding::bind)

	val viewModel: ScanViewModel by viewModel()

	/**
	 * Activity-scoped view model that receives the scanned customer card.
	 */
	private val store: CustomerCardScannerSharedViewModel by sharedViewModel()

	/**
	 * Only one permission snackbar exists at a time: each new one dismisses the previous one, and
	 * granting permission clears it.
	 */
	private var snackbar: com.google.android.material.snackbar.Snackbar? = null



	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// This callback is enabled from the start; it sends the abort scan event and then passes
		// the back press on.
		requireActivity().onBackPressedDispatcher.addCallback(this, true) {
			BarcodeScanEvent(BarcodeScanEvent.BarcodeScanStatus.ABORT).send()
			// Disabling first stops the dispatcher from routing the forwarded back press into this
			// same callback again.
			isEnabled = false
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}
	}


	/**
	 * The snackbar is indefinite, so it is dismissed here rather than left showing after the
	 * fragment leaves the foreground.
	 */
	override fun onPause() {
		snackbar?.dismiss()

		super.onPause()
	}


	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)

		// A grant removes the snackbar, while an insufficient result and a permanent denial both
		// show it again.
		onPermissionsResult(requestCode, permissions, grantResults, onPermissionGranted = {
			snackbar?.dismiss()
			snackbar = null
		}, onPermissionInsufficient = {
			showPermissionSnackbar()
		}, onPermissionPermanentlyDenied = {
			showPermissionSnackbar()
		})
	}


	override fun onResume() {
		super.onResume()

		// The tracking event is sent on every resume, not only when the fragment first appears.
		BarcodeTracking.INSTANCE.send()

		// getAndSet returns the previous value, so in the first branch the snackbar is skipped on
		// the first run and shown from the second run on, for the life of this fragment instance.
		onHasPermission(PermissionType.CameraPermission.INSTANCE, onHasPermission = {
			requestPermissionsResult(PermissionType.CameraPermission.INSTANCE)

			if (permissionAsked.getAndSet(true)) {
				showPermissionSnackbar()
			}
		}, onPermissionMissing = {
			showPermissionSnackbar()
		})
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only the ITF format is requested. barcodeHandler is already set here because property
		// initializers run when the fragment is constructed.
		binding.camera.addView(
			WelrarioModule.callbacks.createScanner(
				this,
				listOf("org.iso.ITF"),
				false,
				barcodeHandler
			)
		)

		binding.descriptionHeadline.text = CustomAction.T(resources.getString(R.string.welrario_scanner_description_headline), 0)
		binding.registrationLink.setOnClickListener(CustomerCardNavListener(this@CustomerCardScannerFragment))

		binding.descriptionBody.text = CustomAction.T(resources.getString(R.string.welrario_scanner_description), 0)

		viewLifecycleOwner.observe(viewModel.events, ::onEventUpdated)
		// The state is reset to Idle each time the view is created, including when the fragment's
		// view is rebuilt.
		viewModel.mutableState.value = ScanViewModel.ScanState.Idle.INSTANCE
	}


	/**
	 * The cast exposes postValue on the store's events. After posting, the device vibrates and the
	 * scanner pops itself so the previous screen can read the card from the shared view model.
	 */
	private fun onEventUpdated(event: ScanViewModel.ScanEvent) {
		when (event) {
			is ScanViewModel.ScanEvent.CardScanned -> {
				(store.events as LiveEventImpl<CustomerCardScannerSharedViewModel.Event>).postValue(CustomerCardScannerSharedViewModel.Event.CardScanned(event.customerCard))
				requireContext().vibrate()
				NavHostFragment.findNavController(this@CustomerCardScannerFragment).popBackStack()
			}
		}
	}


	// handles the first scanned barcode that holds a valid customer card number
	private val barcodeHandler: (List<Pair<String, String>>) -> Boolean = { barcodeList ->
		val barcode = barcodeList.firstOrNull {
			// Example: for [(a, x), (b, y)] where only y forms a valid CustomerCard, y is passed
			// on; if no entry is valid, nothing is launched. The handler returns false for every
			// list.
			CustomerCard(it.second).isValid()
		}

		if (barcode != null) {
			// Launched in the fragment's lifecycleScope, so pending work is cancelled when the
			// fragment is destroyed.
			lifecycleScope.launch {
				viewModel.onBarcodeScanned(barcode.second)
			}
		}

		false
	}


	// set once the camera permission has been requested
	private val permissionAsked = AtomicBoolean(false)


	private fun showPermissionSnackbar() {
		snackbar?.dismiss()

		// LENGTH_INDEFINITE keeps the message until it is dismissed, and maxLines is raised to 5
		// so a long text is not cut short. requireView throws when the fragment has no view.
		snackbar = com.google.android.material.snackbar.Snackbar.make(requireView(), getString(R.string.welrario_permission_camera_missing), com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE).apply {
			(view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)).maxLines = 5

			setAction(R.string.welrario_change, CustomerCardClickListener(this@CustomerCardScannerFragment))
		}.also { it.show() }
	}
}
