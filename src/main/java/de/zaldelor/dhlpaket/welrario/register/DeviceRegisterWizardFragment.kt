/*
 * Shows a full-screen dialog that offers ways to register a device for one postnumber, and reacts
 * to the registration model's states and one-shot events. The "postnumber" and "cacheSeconds"
 * arguments feed the fragment's own RegisterViewModel. Two activity-shared view models link it to
 * the scanner screens and to the screen that receives the final outcome. In onViewCreated, click
 * listeners are built from one InitialParams bundle, and the state, event and scan observers are
 * attached before onRefresh is called. States decide which groups and buttons are visible, events
 * navigate or open dialogs, and scan results are passed back into the model.
 */
package de.zaldelor.dhlpaket.welrario.register

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.log.Logger2 as Logger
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
import app.tracking.toActivationOption
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.RegisterBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.welrario.register.scan.ScanEventViewModel
import app.register.CancelButtonListener
import app.register.CancelDialogListener
import app.register.CloseFragmentAction
import app.register.CloseOnCancelListener
import app.register.ConfirmDialogListener
import app.register.DeviceRegisterViewModel
import app.register.DismissOnCancelListener
import app.register.NavigateToDeviceManagementListener
import app.register.PrimaryButtonListener
import app.register.QuaternaryButtonListener
import app.register.QuinaryButtonListener
import app.register.RegisterUiHelper
import app.register.RegisterViewModel
import app.register.ResultObserver
import app.register.SecondaryButtonListener
import app.register.SenaryButtonListener
import app.register.SeptenaryButtonListener
import app.register.TertiaryButtonListener
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase
import app.registration.model.RegistrationMethod
import java.time.Duration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DeviceRegisterWizardFragment :
    DialogFragment(R.layout.welrario_device_register_wizard_fragment), WelrarioKoinComponent {

    /**
     * Binds lazily against the layout given to the DialogFragment constructor, so it can be used
     * only while the fragment's view exists.
     */
    private val binding by viewBinding(RegisterBinding::bind)

    /**
     * Injected through Koin; the CanRegister branch uses it for per-method visibility, for
     * resources and for the date formatter.
     */
    private val presenter: RegisterUiHelper by inject()
    val navigateToDeviceManagementUseCase: NavigateToDeviceManagementUseCase by inject()

    /**
     * Created on first access; a missing argument bundle, or a missing or blank postnumber, throws
     * here. cacheSeconds is read with getInt, which yields 0 when the key is absent, and 0 hides
     * the update-time text below.
     */
    val model: RegisterViewModel by viewModel {
        val postnumber = checkNotNull(requireArguments().getString("postnumber")) { "postnumber must not be null" }
        require(postnumber.isNotBlank())
        parametersOf(
            postnumber,
            requireArguments().getInt("cacheSeconds")
        )
    }
    /**
     * Koin's sharedViewModel scopes both to the activity, so their data outlives this dialog being
     * popped and is seen by other fragments of that activity.
     */
    private val scannerSharedViewModel by sharedViewModel<ScanEventViewModel>()
    private val sharedViewModel by sharedViewModel<DeviceRegisterViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment creates its dialog after onCreate, so the style has to be set here for
        // the full-screen theme to take effect.
        setStyle(STYLE_NORMAL, R.style.Theme_DHL_Dialog_Fullscreen_Gray05)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, which comes after onViewCreated has
        // already called model.onRefresh.
        model.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Views constructor is positional; swapping two arguments of the same view type would
        // still compile but would hand the helper the wrong view.
        val views = RegisterUiHelper.Views(
            requireDialog(),
            binding.loadingIndicator,
            binding.registerGroup,
            binding.toolbar,
            binding.byCustomerCardButton,
            binding.byRegTokenButton,
            binding.byVerifyTokenButton,
            binding.byPeerDeviceButton,
            binding.noDeviceLink,
            binding.registerBottom1,
            binding.askForLetterText,
            binding.registerTitle,
            binding.footerGroup,
            binding.updateTime
        )

        // Seven model callbacks, also passed by position; the listeners below reach them only
        // through initialParams.
        val actions = RegisterUiHelper.Actions(
            { model.onClose() },
            { model.onAskForLetter() },
            { model.onRegisterByCustomerCard() },
            { model.onRegisterByRegToken() },
            { model.onRegisterByVerifyToken() },
            { model.onRegisterByPeerDevice() },
            { model.onRegisterNoDevice() }
        )

        val initialParams = RegisterUiHelper.InitialParams(
            views,
            actions
        )

        // Hands the actions' onBack lambda to the dialog through the setCancel helper, so back and
        // cancel go to the model instead of only closing the dialog.
        views.dialog.setCancel(actions.onBack)

        // Each clickable view gets its own listener class built from the same initialParams; which
        // action a listener runs is decided inside that class, not here.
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

        // Renders each emitted state. The views are read again from the binding on every emission
        // rather than taken from the views object built above.
        viewLifecycleOwner.observe(model.state) { state: RegisterViewModel.RegisterState ->
            val loading = binding.loadingIndicator
            val registerGroup = binding.registerGroup
            val toolbar = binding.toolbar
            val registerByCustomerCardButton =
                binding.byCustomerCardButton
            val registerByRegTokenButton = binding.byRegTokenButton
            val registerByVerifyTokenButton =
                binding.byVerifyTokenButton
            val registerByPeerDeviceButton = binding.byPeerDeviceButton
            val noDeviceAvailableTextLink = binding.noDeviceLink
            val registerBottom1 = binding.registerBottom1
            val askForLetterText = binding.askForLetterText
            val title = binding.registerTitle
            val footerGroup = binding.footerGroup
            val updateText = binding.updateTime

            when (state) {
                is RegisterViewModel.RegisterState.CanRegister -> {
                    title.setText(R.string.welrario_title_register_device)

                    loading.isVisible = false
                    toolbar.isVisible = true
                    registerGroup.isVisible = true
                    footerGroup.isVisible = true

                    // Each register button's visibility comes from the presenter for the current
                    // state and one RegistrationMethod.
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
                    // The no-device link is asked about with the same state and the PeerDevice
                    // method as the peer-device button.
                    noDeviceAvailableTextLink.setVisibility(
                        presenter.visibilityFor(
                            state,
                            RegistrationMethod.PeerDevice
                        )
                    )
                    // The letter prompt and the bottom text are the inverse of the link. When the
                    // link is VISIBLE they are hidden; when it is INVISIBLE or GONE they are
                    // shown.
                    if (noDeviceAvailableTextLink.visibility == View.VISIBLE) {
                        registerBottom1.isVisible = false
                        askForLetterText.isVisible = false
                    } else {
                        registerBottom1.isVisible = true
                        askForLetterText.isVisible = true
                    }

                    updateText.setVisibility(if (state.cacheSeconds > 0) View.VISIBLE else View.GONE)
                    // toMinutes truncates, and 1 is then added: 0 s gives 1, 59 s gives 1, 90 s
                    // gives 2, 120 s gives 3. The same number both picks the plural form and fills
                    // the text.
                    val minutes = Duration.ofSeconds(state.cacheSeconds.toLong())
                        .toMinutes()
                        .toInt() + 1
                    // The formatter's value is cast. Anything other than a DateTimeFormatter
                    // throws ClassCastException while this state is being rendered.
                    updateText.text = presenter.resources.getQuantityString(
                        R.plurals.welrario_update_register,
                        minutes,
                        state.updateTime.format(presenter.dateFormatter.value as java.time.format.DateTimeFormatter),
                        minutes
                    )

                    // Sent on each CanRegister emission, so a repeated emission sends the options
                    // again. The mapped options are collapsed into a set, which drops duplicates.
                    DeviceActivationOptionsTracking(
                        state.beginRegistration.options.map { it.toActivationOption() }
                            .toSet(),
                        DeviceActivationStatus.NotActivated
                    ).send()
                }
                is RegisterViewModel.RegisterState.Loading,
                is RegisterViewModel.RegisterState.Completed,
                is RegisterViewModel.RegisterState.Waiting -> {
                    // Loading, Completed and Waiting share one look: the spinner alone, with the
                    // title switched to the loading text.
                    loading.isVisible = true
                    toolbar.isVisible = false
                    registerGroup.isVisible = false
                    footerGroup.isVisible = false

                    title.setText(R.string.welrario_title_register_device_loading)
                    updateText.isVisible = false

                    // INVISIBLE rather than GONE keeps the link's space in the layout while it is
                    // hidden.
                    noDeviceAvailableTextLink.setVisibility(View.INVISIBLE)
                }
                is RegisterViewModel.RegisterState.RegistrationFailed,
                is RegisterViewModel.RegisterState.Unavailable,
                is RegisterViewModel.RegisterState.Closed -> {
                    // These states keep the toolbar but hide both groups. The title, the buttons
                    // and the update text keep whatever the previous state set.
                    loading.isVisible = false
                    toolbar.isVisible = true
                    registerGroup.isVisible = false
                    footerGroup.isVisible = false
                }
                is RegisterViewModel.RegisterState.Idle -> Unit
            }
        }

        // Each event is handled once, and the NavController is looked up again for every event.
        viewLifecycleOwner.observeEvent(model.event) { event: RegisterViewModel.RegisterEvent ->
            val navController = findNavController()
            when (event) {
                is RegisterViewModel.RegisterEvent.ShowAskForLetter -> {
                    // Pops up to and including the register destination, then reports to the
                    // activity-shared model, so the outcome is shown outside this dialog.
                    navController.popBackStack(R.id.welrario_register, true)
                    sharedViewModel.showSuccess()
                }
                is RegisterViewModel.RegisterEvent.Fail -> {
                    navController.popBackStack(R.id.welrario_register, true)
                    // Posts the failure message to the shared state; postValue hands it over on
                    // the main thread later rather than at once. The same message also goes to
                    // error tracking.
                    sharedViewModel.mutableState.postValue(
                        DeviceRegisterViewModel.RegisterState.RegisterFailed(event.message))
                    DeviceActivateErrorTracking(event.message).send()
                }

                is RegisterViewModel.RegisterEvent.ShowRegisterOptions -> {
                    navController.popBackStack(R.id.welrario_register, true)
                    // Resets the shared state to Idle after this dialog is popped.
                    sharedViewModel.mutableState.postValue(DeviceRegisterViewModel.RegisterState.Idle.INSTANCE)
                }
                is RegisterViewModel.RegisterEvent.ShowCustomerCardScanner -> navController.navigateSafely(R.id.navigate_to_welrario_register_scanner_customercard)
                is RegisterViewModel.RegisterEvent.ShowRegTokenScanner -> navController.navigateSafely(R.id.navigate_to_welrario_register_scanner_regtoken)
                is RegisterViewModel.RegisterEvent.ShowLetterSent -> navController.navigateSafely(R.id.navigate_to_welrario_register_peerdevice)
                is RegisterViewModel.RegisterEvent.ShowSuccess -> navController.navigateSafely(R.id.navigate_to_welrario_register_success)
                is RegisterViewModel.RegisterEvent.ShowNoDevice -> showNoDeviceDialog()
                is RegisterViewModel.RegisterEvent.OrderNewActivationCode -> {
                    // With no registration options, popUpTo with inclusive removes the register
                    // destination while navigating, so going back from the order screen skips this
                    // dialog.
                    if (event.noRegistrationOptions) {
                        // NavController.navigate throws IllegalArgumentException when the action
                        // cannot be resolved from the current destination. The failure is logged
                        // and ignored, and showSuccess below still runs either way.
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
                        navController.navigateSafely(R.id.navigate_to_welrario_register_order_new_activation_code)
                    }
                }
                is RegisterViewModel.RegisterEvent.ShowClose -> {
                    // activity?.run shows nothing if the fragment is no longer attached. The
                    // positive button and the cancel handling get listener objects that hold this
                    // fragment.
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
                                CancelDialogListener.INSTANCE
                            )
                            .setOnCancelListener(
                                CloseOnCancelListener(
                                    this@DeviceRegisterWizardFragment
                                )
                            )
                            .create()
                            .apply {
                                // Tapping outside cancels the dialog, which triggers the
                                // CloseOnCancelListener just as back does.
                                setCanceledOnTouchOutside(true)
                                show()
                            }
                    }
                }
                is RegisterViewModel.RegisterEvent.RegistrationFailed -> {
                    // The error dialog receives a CloseFragmentAction bound to this fragment along
                    // with the error.
                    showErrorDialog(event.error, CloseFragmentAction(this))
                }
            }
        }

        // Scanner screens report back through the activity-shared model. A card goes to
        // onCustomerCardScanned, a reg token to onRegistrationTokenEntered, the peer device's
        // authToken to onVerifyTokenEntered, and NoScan to onAskForLetter.
        viewLifecycleOwner.observeEvent(scannerSharedViewModel.events) { event: ScanEventViewModel.ScanEvent ->
            when (event) {
                is ScanEventViewModel.ScanEvent.CardScanned -> {
                    model.onCustomerCardScanned(event.customerCard)
                }
                is ScanEventViewModel.ScanEvent.RegTokenScanned -> {
                    model.onRegistrationTokenEntered(event.regToken)
                }
                is ScanEventViewModel.ScanEvent.PeerDeviceScanned -> {
                    model.onVerifyTokenEntered(event.authToken)
                }
                is ScanEventViewModel.ScanEvent.NoScan -> {
                    model.onAskForLetter()
                }
            }
        }

        // Called after all three observers are attached. It runs once per view creation, so a
        // recreated view triggers another refresh.
        model.onRefresh()

        // Observes a Boolean result stored under "noDevice" in the current back-stack entry's
        // saved state. If there is no current entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("noDevice")
            ?.observe(viewLifecycleOwner, ResultObserver(this))
    }

    /**
     * requireContext throws when the fragment is not attached, whereas the ShowClose branch
     * silently skips in that case. The positive button gets a listener bound to this fragment; the
     * negative button and the cancel handling use shared INSTANCE objects.
     */
    fun showNoDeviceDialog() = requireContext().run {
        MaterialAlertDialogBuilder(this, R.style.Theme_DHL_Material_Dialog)
            .setTitle(R.string.welrario_no_device_available_title)
            .setMessage(this.getString(R.string.welrario_no_device_available_massage))
            .setPositiveButton(
                this.getString(R.string.welrario_device_managment),
                NavigateToDeviceManagementListener(this@DeviceRegisterWizardFragment)
            )
            .setNegativeButton(R.string.welrario_close, CancelButtonListener.INSTANCE)
            .setOnCancelListener(DismissOnCancelListener.INSTANCE)
            .create()
            .apply {
                // Tapping outside cancels the dialog, which runs the DismissOnCancelListener.
                setCanceledOnTouchOutside(true)
                show()
            }
    }
}
