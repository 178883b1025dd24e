/*
 * Shows a full-screen activation dialog whose three buttons call register, close and information
 * on a fragment-scoped view model. That view model emits screen events, which onNewEvent handles
 * while the view is alive. Each event dismisses the dialog. Information and close also update the
 * activity's registration view model and set the shared state holder back to Idle.
 */
package de.zaldelor.dhlpaket.activation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.di3.WelrarioLookup
import app.tracking.InfoLayerActivateDeviceTracking
import app.tracking.OverviewTracking
import app.ui.register.CloseClickListener
import app.ui.register.InformationClickListener
import app.ui.register.RegisterActionsHolder
import app.ui.register.RegisterClickListener
import app.ui.register.RegisterViewModel
import app.ui.register.RegisterViewModelBase
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.util.hookActivation
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.databinding.ActivationFragmentBinding
import java.util.Objects
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivationDialog : DialogFragment(R.layout.activation_fragment) {

	private val binding by hookActivation(ActivationFragmentBinding::bind)
	private val presenter by inject<RegisterActionsHolder>()
	private val viewModel: RegisterViewModelBase by viewModel()
	/**
	 * Scoped to the host activity, unlike viewModel, so events set here reach screens outside this
	 * dialog.
	 */
	private val stateHolder: RegisterViewModel by sharedViewModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style must be set before the dialog is created, which is why it happens in onCreate.
		setStyle(STYLE_NORMAL, R.style.Theme_DHL_Dialog_Fullscreen_White)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		Objects.requireNonNull(presenter)
		// Fails early if the dialog has not been created yet.
		requireDialog()
		// Clicks go to the view model, which answers through events rather than touching the
		// dialog directly.
		val actions = RegisterActionsHolder.RegisterActions(
			viewModel::register,
			viewModel::close,
			viewModel::showInformation
		)

		binding.activityRegister.setOnClickListener(RegisterClickListener(actions))
		binding.activationInfoLink.setOnClickListener(InformationClickListener(actions))
		binding.activationClose.setOnClickListener(CloseClickListener(actions))
		// Tied to the view lifecycle, so events stop arriving once the view is destroyed.
		viewLifecycleOwner.observe(viewModel.events, ::onNewEvent)

		InfoLayerActivateDeviceTracking.INSTANCE.send()
	}

	private fun onNewEvent(event: RegisterViewModelBase.ScreenEvent) {
		when (event) {
			RegisterViewModelBase.ScreenEvent.InformationEvent.instance -> {
				requireDialog().dismiss()
				get<WelrarioLookup>().getRegistrationViewModel(requireActivity()).loadPostNumber()
				with(stateHolder) {
					mutableEvents.setValue(RegisterViewModel.RegisterScreenEvent.Idle.instance)
				}
				OverviewTracking.INSTANCE.send()
			}
			// Registering only dismisses; shared state is left unchanged.
			RegisterViewModelBase.ScreenEvent.RegisterEvent.instance -> requireDialog().dismiss()
			RegisterViewModelBase.ScreenEvent.CloseEvent.instance -> {
				requireDialog().dismiss()
				// Closing resets the registration view model instead of loading the post number.
				get<WelrarioLookup>().getRegistrationViewModel(requireActivity()).reset()
				with(stateHolder) {
					mutableEvents.setValue(RegisterViewModel.RegisterScreenEvent.Idle.instance)
				}
			}
		}
	}
}
