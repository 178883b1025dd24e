package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.KeyBoardObserver
import com.torvibex.its.lps.sdk.consumer.ui.common.adaptTextInputLayout
import com.torvibex.its.lps.sdk.consumer.ui.common.collectWhenStarted
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnable
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnableCaptionAware
import com.torvibex.its.lps.sdk.consumer.ui.common.setTextIfNotNull
import com.torvibex.its.lps.sdk.consumer.ui.common.viewEnable
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerManualInputFragmentBinding
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import kotlin.reflect.KClass

@Suppress("SpreadOperator")
abstract class ConsumerManualInputBaseFragment<VM : ConsumerManualInputBaseMviViewModel>(
    viewModelClass: KClass<VM>,
) :
    BaseFragment<ConsumerManualInputFragmentBinding, VM>(
        ConsumerManualInputFragmentBinding::inflate,
        viewModelClass,
    ) {

    private val keyBoardObserver: KeyBoardObserver by inject()

    /**
     * Looked up in the current view on each access, the first in setupUI(). By then inflateContent()
     * has already inflated the stubs during onCreateView().
     */
    private val inputField: EditText get() =
        binding.root.findViewById<EditText>(R.id.consumer_manual_input_field)

    /**
     * This mirrors the last enable/disable event from the view model. showWaitingButton() reads
     * it, so when waiting ends the button returns to that decision instead of being forced on.
     */
    private var isConfirmButtonActive: Boolean = false // default state is disabled

    override var enableViewResizing: Boolean = true

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class creates the binding here, so it must run before inflateContent(), which
        // reads the binding's view stubs.
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        inflateContent()
        return superView
    }

    override fun onStop() {
        super.onStop()
        // This pairs with bind() in setupUI() so the observer does not outlive the visible
        // fragment.
        keyBoardObserver.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        collectViewModelUiStates()
        collectViewModelUiEvents()
        collectKeyBoardStates()
    }

    // endregion

    // region UI

    /**
     * Dynamically adds content to the `Manual Input` screens
     * (see [ConsumerManualInputFragmentBinding.consumerManualInputContentContainer]
     * and [ConsumerManualInputFragmentBinding.consumerManualInputField])
     */
    private fun inflateContent() {
        //
        // 1. Inflate the content container
        //
        val viewStub =
            binding.consumerManualInputContentContainer
        // A ViewStub's layout resource has to be set before inflate(). Each stub can be inflated
        // only once per view.
        viewStub.layoutResource = provideContentLayoutResId()
        viewStub.inflate()

        //
        // 2. Inflate the content in the Manual Input Text Field
        //
        val textView =
            binding.consumerManualInputField
                .apply {
                    layoutResource = provideEditFieldHintLayoutResId()
                }
                .inflate() as TextView
        // make sure that the text view will be completely in ALL_CAPS
        textView.filters += InputFilter.AllCaps()
    }

    private fun setupUI() {
        keyBoardObserver.bind(this)

        inputField.transformationMethod = HideReturnsTransformationMethod.getInstance() // show input as plain text
        inputField.addTextChangedListener(
            @Suppress("EmptyFunctionBlock")
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Typing after a validation error clears the error and returns to the default
                    // look. No shipment number is passed, so the text being edited is not set
                    // again from inside its own watcher.
                    if (binding.consumerBarcodeErrorMsgContainer.isVisible) {
                        showDefaultScreen()
                    }
                    // Every change is forwarded. The view model replies with ConfirmButtonEnabled
                    // or ConfirmButtonDisabled events rather than the fragment deciding locally.
                    viewModel.intention(ConsumerManualInputBaseUiIntention.OnTextInputChange(s))
                }

                override fun afterTextChanged(s: Editable) {
                }
            },
        )
        binding.consumerManualInputConfirmButton.setOnClickListener {
            viewModel.intention(
                ConsumerManualInputBaseUiIntention.OnConfirmClicked(
                    inputField.text.toString(),
                ),
            )
        }

        binding.toolbar.setBackButtonAction {
            viewModel.intention(
                ConsumerManualInputBaseUiIntention.OnBackPressed,
            )
        }

        binding.consumerScanButton.setOnClickListener {
            viewModel.intention(ConsumerManualInputBaseUiIntention.OnUserCameraClicked)
        }
    }

    /**
     * Shows a default screen with an editable field, regardless of the states
     * (see [ConsumerManualInputBaseUiState]).
     *
     * @param shipmentNumber the shipment number to be displayed on the edit field.
     */
    private fun showDefaultScreen(
        shipmentNumber: String? = null,
        waiting: Boolean = false,
    ) {
        logger.info("showDefaultScreen=$shipmentNumber")
        // A null number leaves whatever the user has typed untouched.
        inputField.setTextIfNotNull(shipmentNumber)
        binding.consumerBarcodeErrorMsgContainer.isVisible = false
        binding.consumerManualInputTextInput.adaptTextInputLayout(requireContext(), error = false)
        showWaitingButton(waiting = waiting)
    }

    /**
     * Shows the screen containing the error message linked to the validation of the shipping number.
     */
    private fun showErrorScreen() {
        // Waiting ends first, which re-enables the scan button and the input field so the user can
        // correct the entry.
        showWaitingButton(waiting = false)
        binding.consumerManualInputTextInput.adaptTextInputLayout(requireContext(), error = true)
        binding.consumerBarcodeErrorMsgContainer.isVisible = true
        binding.root.findViewById<TextView>(R.id.consumer_barcode_error_msg).text =
            resources.getString(provideErrorMsgStringResId())
    }

    /**
     * Displays the spinner, or the caption on the confirm button, based on the [waiting] flag.
     */
    private fun showWaitingButton(waiting: Boolean = false) {
        // The enabled flag comes from isConfirmButtonActive rather than from `waiting`, so showing
        // the spinner does not change whether confirming is allowed.
        binding.consumerManualInputConfirmButton.customEnableCaptionAware(
            buttonEnabled = isConfirmButtonActive,
            displayCaption = !waiting,
            captionResId = R.string.lps_consumer_confirm_caption,
        )
        binding.consumerManualInputWaiting.isVisible = waiting
        // Disable the scan button and the input field while we wait.
        binding.consumerScanButton.viewEnable(waiting.not())
        binding.root.findViewById<View>(R.id.consumer_manual_input_field).viewEnable(waiting.not())
    }

    /**
     * Shows a screen with a `Waiting` indicator on the confirm button (in caption aware mode), and the input text
     * displayed is [shipmentNumber].
     *
     * @param shipmentNumber the shipment number to be displayed in the input field.
     */
    private fun showWaitingScreen(shipmentNumber: String?) {
        showDefaultScreen(
            shipmentNumber = shipmentNumber,
            waiting = true,
        )
    }

    /**
     * Enables the `Confirmation` button
     */
    private fun enableConfirmButton() {
        // The guard skips customEnable when the same event arrives twice in a row.
        if (isConfirmButtonActive.not()) {
            isConfirmButtonActive = true
            binding.consumerManualInputConfirmButton.customEnable(buttonEnabled = true)
        }
    }

    /**
     * Disables the `Confirmation` button
     */
    private fun disableConfirmButton() {
        if (isConfirmButtonActive) {
            isConfirmButtonActive = false
            binding.consumerManualInputConfirmButton.customEnable(buttonEnabled = false)
        }
    }

    // endregion

    // region Reactions to MVI world
    private fun collectViewModelUiStates(): Job {
        return collectWhenStarted(viewModel.uiState) { newState ->
            logger.info("new uiState: $newState")

            // Both states show the editable screen. Each one carries the number to display, and a
            // null number keeps the current text.
            when (newState) {
                is ConsumerManualInputBaseUiState.Initial,
                is ConsumerManualInputBaseUiState.WaitingForShipmentIdentifierEntered,
                -> showDefaultScreen(shipmentNumber = newState.shipmentNumber)

                is ConsumerManualInputBaseUiState.WaitingForShipmentIdentifierValidation -> showWaitingScreen(
                    shipmentNumber = newState.shipmentNumber,
                )
            }
        }
    }

    private fun collectViewModelUiEvents(): Job {
        return collectWhenStarted(viewModel.uiEvent) { newUiEvent ->
            logger.info("new uiEvent: $newUiEvent")

            when (newUiEvent) {
                // display error states
                ConsumerManualInputBaseUiEvent.Error -> showErrorScreen()
                // enable / disable confirmation button
                ConsumerManualInputBaseUiEvent.ConfirmButtonEnabled -> enableConfirmButton()
                ConsumerManualInputBaseUiEvent.ConfirmButtonDisabled -> disableConfirmButton()
            }
        }
    }

    // endregion

    // region Virtual UI
    /**
     * Provides the `content` layout resource id
     * inflated inside the `Manual Input` screens
     * (see [ConsumerManualInputFragmentBinding.consumerManualInputContentContainer])
     */
    abstract fun provideContentLayoutResId(): Int

    /**
     * Provides the `input field` layout resource id
     * with an appropriate `hint` which will be inflated inside the `Manual Input Text Field`
     * of the `Manual Input` screens (see [ConsumerManualInputFragmentBinding.consumerManualInputField])
     */
    abstract fun provideEditFieldHintLayoutResId(): Int

    /**
     * Provides the error message [StringRes] when the user has entered an illegal value.
     */
    @StringRes
    abstract fun provideErrorMsgStringResId(): Int

    // endregion

    // region Keyboard
    /**
     * Launches a job collecting the states of the device keyboard and, if it is visible,
     * scrolls the main content to the bottom.
     */
    private fun collectKeyBoardStates(): Job {
        return collectWhenStarted(keyBoardObserver.state) { keyboardState ->
            logger.info("new KeyBoard state: $keyboardState")

            when (keyboardState) {
                KeyBoardObserver.State.HIDDEN -> {
                    // nothing to do
                }

                KeyBoardObserver.State.VISIBLE -> {
                    val sv = binding.consumerManualInputScrollView
                    // The scroll is posted so it runs after the pending layout pass. Scrolling
                    // immediately would use the content height measured before the keyboard
                    // appeared.
                    sv.post {
                        sv.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
        }
    }
    // endregion
}
