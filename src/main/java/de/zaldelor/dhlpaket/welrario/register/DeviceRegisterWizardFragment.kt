package de.zaldelor.dhlpaket.welrario.register

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.log.Logger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.zaldelor.dhlpaket.base.util.navigateSafely
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.setCancel
import de.zaldelor.dhlpaket.base.util.showErrorDialog
import de.zaldelor.dhlpaket.base.util.viewBinding
import app.tracking.DeviceActivateErrorTracking
import app.tracking.DeviceActivationOptionsTracking
import app.tracking.DeviceActivationStatus
import de.zaldelor.dhlpaket.common.tracking.methodKey
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioDeviceRegisterWizardFragmentBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerSharedViewModel
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase
import app.registration.model.RegistrationMethod
import java.time.Duration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DeviceRegisterWizardFragment :
    DialogFragment(R.layout.welrario_device_register_wizard_fragment), WelrarioKoinComponent {

    private val binding by viewBinding(WelrarioDeviceRegisterWizardFragmentBinding::bind)

    private val presenter: RegisterUiHelper by inject()
    private val navigateToDeviceManagementUseCase: NavigateToDeviceManagementUseCase by inject()

    private val model: DeviceRegisterWizardModel by viewModel {
        // These arguments are only read on first access to model. A missing or blank postnumber
        // throws there. A missing cacheSeconds reads as 0, which hides the update time.
        val postnumber = checkNotNull(requireArguments().getString("postnumber")) { "postnumber must not be null" }
        require(postnumber.isNotBlank())
        parametersOf(
            postnumber,
            requireArguments().getInt("cacheSeconds")
        )
    }
    /**
     * Both are shared through the activity, so results from the scanner screens arrive here
     * through scannerSharedViewModel.
     */
    private val scannerSharedViewModel by sharedViewModel<DeviceRegisterScannerSharedViewModel>()
    private val sharedViewModel by sharedViewModel<DeviceRegisterViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set before the dialog is created, which is why it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_DHL_Dialog_Fullscreen_Gray05)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including coming back from a screen or dialog this fragment
        // opened.
        model.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val views = RegisterUiHelper.RegisterViews(
            dialog = requireDialog(),
            loading = binding.loading,
            registerGroup = binding.registerGroup,
            toolbar = binding.toolbar,
            registerByCustomerCardButton = binding.registerByCustomerCardButton,
            registerByRegTokenButton = binding.registerByRegTokenButton,
            registerByVerifyTokenButton = binding.registerByVerifyTokenButton,
            registerByPeerDeviceButton = binding.registerByPeerDeviceButton,
            noDeviceAvailableTextLink = binding.noDeviceAvailableTextLink,
            noDeviceAvailableSeparator = binding.registerBottom1,
            askForLetterText = binding.askForLetterText,
            title = binding.registerTitle,
            footerGroup = binding.footerGroup,
            updateTime = binding.updateTime
        )

        val actions = RegisterUiHelper.RegisterActions(
            onBack = { model.onBack() },
            onAskForLetter = { model.onAskForLetterClick() },
            onRegisterCustomerCard = { model.onRegisterCustomerCardClick() },
            onRegisterRegToken = { model.onRegisterRegTokenClick() },
            onRegisterVerifyToken = { model.onRegisterVerifyTokenClick() },
            onRegisterPeerDevice = { model.onRegisterPeerDeviceClick() },
            onRegisterNoDevice = { model.onRegisterNoDeviceClick() }
        )

        val initialParams = RegisterUiHelper.RegisterInitialParams(
            views = views,
            actions = actions
        )

        // Cancelling the dialog goes through the same onBack action as the toolbar.
        views.dialog.setCancel(actions.onBack)

        views.toolbar.setNavigationOnClickListener(PrimaryButtonListener(initialParams))
        views.askForLetterText.setOnClickListener(SenaryButtonListener(initialParams))
        views.registerByCustomerCardButton.setOnClickListener(
            SeptenaryButtonListener(
                initialParams
            )
        )
        views.registerByRegTokenButton.setOnClickListener(TertiaryButtonListener(initialParams))
        views.registerByVerifyTokenButton.setOnClickListener(
            QuaternaryButtonListener(
                initialParams
            )
        )
        views.registerByPeerDeviceButton.setOnClickListener(QuinaryButtonListener(initialParams))
        views.noDeviceAvailableTextLink.setOnClickListener(SecondaryButtonListener(initialParams))

        viewLifecycleOwner.observe(model.state) { state: DeviceRegisterWizardModel.State ->
            val loading = binding.loading
            val registerGroup = binding.registerGroup
            val toolbar = binding.toolbar
            val registerByCustomerCardButton =
                binding.registerByCustomerCardButton
            val registerByRegTokenButton = binding.registerByRegTokenButton
            val registerByVerifyTokenButton =
                binding.registerByVerifyTokenButton
            val registerByPeerDeviceButton = binding.registerByPeerDeviceButton
            val noDeviceAvailableTextLink = binding.noDeviceAvailableTextLink
            val registerBottom1 = binding.registerBottom1
            val askForLetterText = binding.askForLetterText
            val title = binding.registerTitle
            val footerGroup = binding.footerGroup
            val updateText = binding.updateTime

            when (state) {
                is DeviceRegisterWizardModel.State.CanRegister -> {
                    title.setText(R.string.welrario_title_register_device)

                    loading.isVisible = false
                    toolbar.isVisible = true
                    registerGroup.isVisible = true
                    footerGroup.isVisible = true

                    registerByCustomerCardButton.setVisibility(
                        presenter.visibilityFor(
                            state,
                            RegistrationMethod.CardNumber
                        )
                    )
                    registerByRegTokenButton.setVisibility(
                        presenter.visibilityFor(
                            state,
                            RegistrationMethod.RegToken
                        )
                    )
                    registerByVerifyTokenButton.setVisibility(
                        presenter.visibilityFor(
                            state,
                            RegistrationMethod.VerifyToken
                        )
                    )
                    registerByPeerDeviceButton.setVisibility(
                        presenter.visibilityFor(
                            state,
                            RegistrationMethod.PeerDevice
                        )
                    )
                    // The no-device link uses the same PeerDevice visibility as the peer-device
                    // button.
                    noDeviceAvailableTextLink.setVisibility(
                        presenter.visibilityFor(
                            state,
                            RegistrationMethod.PeerDevice
                        )
                    )
                    // This reads back the visibility that was set just above, so it has to stay
                    // after that call. When the peer-device link shows, the separator and the
                    // ask-for-letter text are hidden, and the other way round.
                    if (noDeviceAvailableTextLink.visibility == View.VISIBLE) {
                        registerBottom1.isVisible = false
                        askForLetterText.isVisible = false
                    } else {
                        registerBottom1.isVisible = true
                        askForLetterText.isVisible = true
                    }

                    updateText.setVisibility(if (state.cacheSeconds > 0) View.VISIBLE else View.GONE)
                    // Whole minutes are truncated, then one is added, so 59 seconds shows 1
                    // minute, 90 seconds shows 2 and 120 seconds shows 3. With 0 the text is still
                    // filled in, but the line above has already hidden it.
                    val minutes = Duration.ofSeconds(state.cacheSeconds.toLong())
                        .toMinutes()
                        .toInt() + 1
                    updateText.text = presenter.resources.getQuantityString(
                        R.plurals.welrario_update_register,
                        minutes,
                        state.updateTime.format(presenter.dateFormatter),
                        minutes
                    )

                    // Tracking is sent each time a CanRegister state is rendered, not once per
                    // screen.
                    DeviceActivationOptionsTracking(
                        state.beginRegistration.methods.map { it.methodKey() }
                            .toSet(),
                        DeviceActivationStatus.NotActivated
                    ).send()
                }
                DeviceRegisterWizardModel.State.Loading,
                DeviceRegisterWizardModel.State.Completed,
                DeviceRegisterWizardModel.State.Waiting -> {
                    loading.isVisible = true
                    toolbar.isVisible = false
                    registerGroup.isVisible = false
                    footerGroup.isVisible = false

                    title.setText(R.string.welrario_title_register_device_loading)
                    updateText.isVisible = false

                    // INVISIBLE, unlike GONE, keeps the link's space in the layout while loading.
                    noDeviceAvailableTextLink.setVisibility(View.INVISIBLE)
                }
                is DeviceRegisterWizardModel.State.RegistrationFailed,
                DeviceRegisterWizardModel.State.Unavailable,
                DeviceRegisterWizardModel.State.Closed -> {
                    loading.isVisible = false
                    toolbar.isVisible = true
                    registerGroup.isVisible = false
                    footerGroup.isVisible = false
                }
                // Idle changes nothing, so the views keep whatever the previous state set.
                DeviceRegisterWizardModel.State.Idle -> Unit
            }
        }

        viewLifecycleOwner.observeEvent(model.events) { event: DeviceRegisterWizardModel.Event ->
            val navController = findNavController()
            when (event) {
                DeviceRegisterWizardModel.Event.ShowAskForLetter -> {
                    // The pop is inclusive, so the wizard destination itself is removed. The
                    // shared model is then updated for the screen underneath.
                    navController.popBackStack(R.id.welrario_register, true)
                    sharedViewModel.showSuccess()
                }
                is DeviceRegisterWizardModel.Event.ShowError -> {
                    navController.popBackStack(R.id.welrario_register, true)
                    // The error message is handed to the screen below through the shared state and
                    // is also reported to tracking.
                    sharedViewModel.mutableState.value =
                        DeviceRegisterViewModel.RegisterState.RegisterFailed(event.message)
                    DeviceActivateErrorTracking(event.message).send()
                }

                DeviceRegisterWizardModel.Event.ShowRegisterOptions -> {
                    navController.popBackStack(R.id.welrario_register, true)
                    sharedViewModel.mutableState.value = DeviceRegisterViewModel.RegisterState.Idle
                }
                DeviceRegisterWizardModel.Event.ShowSuccess -> navController.navigateSafely(R.id.navigate_to_welrario_register_scanner_customercard)
                DeviceRegisterWizardModel.Event.ShowCardInput -> navController.navigateSafely(R.id.navigate_to_welrario_register_scanner_regtoken)
                DeviceRegisterWizardModel.Event.ShowLetterSent -> navController.navigateSafely(R.id.navigate_to_welrario_register_peerdevice)
                DeviceRegisterWizardModel.Event.ShowDone -> navController.navigateSafely(R.id.navigate_to_welrario_register_success)
                DeviceRegisterWizardModel.Event.ShowNoDevice -> showNoDeviceDialog()
                is DeviceRegisterWizardModel.Event.OrderNewActivationCode -> {
                    // With no registration options left, the wizard is popped (inclusive) while
                    // navigating, so going back skips it. navigate throws IllegalArgumentException
                    // when the action can't be resolved from the current destination. That case is
                    // logged and ignored, and showSuccess still runs either way.
                    if (event.noRegistrationOptions) {
                        try {
                            navController.navigate(
                                R.id.navigate_to_welrario_register_order_new_activation_code,
                                null,
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.welrario_register, true)
                                    .build()
                            )
                        } catch (e: IllegalArgumentException) {
                            Logger.warning("Unable to navigate. Ignoring.", e)
                        }
                        sharedViewModel.showSuccess()
                    } else {
                        // Here the wizard stays on the back stack beneath the order screen.
                        navController.navigateSafely(R.id.navigate_to_welrario_register_order_new_activation_code)
                    }
                }
                DeviceRegisterWizardModel.Event.ShowClose -> {
                    // If the fragment is no longer attached to an activity, no dialog is shown.
                    activity?.run {
                        MaterialAlertDialogBuilder(this, R.style.Theme_DHL_Material_Dialog)
                            .setTitle(R.string.welrario_device_already_registered)
                            .setMessage(
                                this.getString(R.string.welrario_device_already_registered_description)
                            )
                            .setPositiveButton(
                                this.getString(R.string.welrario_continue_and_overwrite),
                                ConfirmDialogListener(this@DeviceRegisterWizardFragment)
                            )
                            .setNegativeButton(
                                R.string.welrario_cancel,
                                CancelDialogListener
                            )
                            .setOnCancelListener(
                                CloseOnCancelListener(
                                    this@DeviceRegisterWizardFragment
                                )
                            )
                            .create()
                            .apply {
                                // Tapping outside cancels the dialog and runs
                                // CloseOnCancelListener, not the negative button's listener.
                                setCanceledOnTouchOutside(true)
                                show()
                            }
                    }
                }
                is DeviceRegisterWizardModel.Event.ShowRegistrationFailed -> {
                    showErrorDialog(event.error, CloseFragmentAction(this))
                }
            }
        }

        // Each scanner result is forwarded to the model. NoScan takes the same path as the
        // ask-for-letter click.
        viewLifecycleOwner.observeEvent(scannerSharedViewModel.events) { event: DeviceRegisterScannerSharedViewModel.Event ->
            when (event) {
                is DeviceRegisterScannerSharedViewModel.Event.CardScanned -> {
                    model.onDeviceSelected(event.customerCard)
                }
                is DeviceRegisterScannerSharedViewModel.Event.RegTokenScanned -> {
                    model.onRegisterVerifyToken(event.regToken)
                }
                is DeviceRegisterScannerSharedViewModel.Event.PeerDeviceScanned -> {
                    model.onRegisterRegToken(event.authToken)
                }
                DeviceRegisterScannerSharedViewModel.Event.NoScan -> {
                    model.onAskForLetterClick()
                }
            }
        }

        // This is called on every view creation, after all observers above have been registered.
        model.onFinish()

        // This picks up a "noDevice" result written by a destination that pops back here. If there
        // is no current back stack entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any>("noDevice")
            ?.observe(viewLifecycleOwner, ResultObserver(this))
    }

    /**
     * requireContext throws if the fragment is detached when the ShowNoDevice event is handled.
     */
    private fun showNoDeviceDialog() = requireContext().run {
        MaterialAlertDialogBuilder(this, R.style.Theme_DHL_Material_Dialog)
            .setTitle(R.string.welrario_no_device_available_title)
            .setMessage(this.getString(R.string.welrario_no_device_available_massage))
            .setPositiveButton(
                this.getString(R.string.welrario_device_managment),
                NavigateToDeviceManagementListener(this@DeviceRegisterWizardFragment)
            )
            .setNegativeButton(R.string.welrario_close, CancelButtonListener)
            .setOnCancelListener(DismissOnCancelListener)
            .create()
            .apply {
                // Tapping outside cancels the dialog through DismissOnCancelListener.
                setCanceledOnTouchOutside(true)
                show()
            }
    }
}
