/*
 * Shows one fullscreen dialog step of device registration and turns its view model's events into
 * navigation. The injected presenter links the dialog, toolbar, next button and no-device link to
 * view model callbacks, so user actions go to the view model. The fragment then observes the view
 * model's events and reacts in one of three ways: it returns to the welrario_register screen,
 * opens the peer device scanner, or marks a failed scan before returning.
 */
package de.zaldelor.dhlpaket.welrario.register.peerdevice

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import de.zaldelor.dhlpaket.base.R as BaseR
import de.zaldelor.dhlpaket.base.util.navigateSafely
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.PeerDeviceBinding
import app.ui.dialog2.SetupDialogs
import app.ui.dialog2.SetupViewModel
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class DeviceRegisterPeerDeviceFragment : DialogFragment(R.layout.welrario_device_register_peer_device_fragment),
	WelrarioKoinComponent {

	private val presenter: SetupDialogs by inject()
	private val viewModel: SetupViewModel by viewModel()
	private val binding by viewBinding(PeerDeviceBinding::bind)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle has to run here, before the dialog is created, or the fullscreen white theme
		// would not apply.
		setStyle(STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_White)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This runs in onViewCreated because the binding needs the inflated view and requireDialog
		// needs the dialog to exist.
		presenter.handleInitialState(
			SetupDialogs.InitialParams(
				requireDialog(),
				SetupDialogs.Views(
					binding.toolbar,
					binding.nextButton,
					binding.noDeviceLink,
				),
				viewModel::onBack,
				viewModel::onNextClick,
				viewModel::onNoDeviceClick,
			)
		)

		// Observing with viewLifecycleOwner ties event handling to the view's lifecycle rather
		// than the fragment's.
		viewLifecycleOwner.observeEvent(viewModel.uiEvents) { event ->
			val navController = findNavController()

			when (event) {
				// With inclusive set to false, welrario_register stays on the stack and only
				// the screens above it are removed.
				is SetupViewModel.UiEvent.BackEvent -> navController.popBackStack(
					R.id.welrario_register,
					false
				)
				is SetupViewModel.UiEvent.RenewCodeEvent -> navController.navigateSafely(
					R.id.navigate_to_welrario_register_scanner_peerdevice,
				)
				is SetupViewModel.UiEvent.ScanFailedEvent -> navController.also { controller ->
					// Tell the screen below that no device is available before leaving the flow
					val destination = controller.previousBackStackEntry
					// If there is no previous entry, the safe calls skip the flag, but the pop
					// below still runs.
					destination?.savedStateHandle?.set("noDevice", true)
				}.popBackStack(R.id.welrario_register, false)
			}
		}
	}
}
