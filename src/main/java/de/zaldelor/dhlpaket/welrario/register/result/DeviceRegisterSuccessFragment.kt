/*
 * Shows the full-screen white dialog that confirms device registration and passes its taps to
 * PrivacyDialogViewModel. onViewCreated wires back and the OK button to onClose, swaps the two
 * known link spans in the notice text for spans that call the view model, and subscribes to its UI
 * events. A DismissEvent resets the shared DeviceRegisterViewModel state and pops the navigation
 * stack past the register destination.
 */
package de.zaldelor.dhlpaket.welrario.register.result

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import de.zaldelor.dhlpaket.base.R.style
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.RegisterSuccessBinding
import app.ui.privacy.PrivacyDialogViewModel
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.register.DeviceRegisterViewModel
import de.zaldelor.dhlpaket.welrario.register.result.DeviceRegisterSuccessBinder.URLSpanRegularNoUnderline
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class DeviceRegisterSuccessFragment : DialogFragment(), WelrarioKoinComponent {
    private val binding by viewBinding(RegisterSuccessBinding::bind)
    private val binder by inject<DeviceRegisterSuccessBinder>()
    private val viewModel by viewModel<PrivacyDialogViewModel>()
    /**
     * sharedViewModel scopes this to the host activity, so the Idle reset in onNewEvent reaches
     * other fragments holding the same instance.
     */
    private val registerViewModel by sharedViewModel<DeviceRegisterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // It is set in onCreate because the style must be in place before the dialog is created
        // for the theme to take effect.
        setStyle(STYLE_NORMAL, style.Theme_DHL_Dialog_Fullscreen_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.welrario_device_register_success_fragment,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binder) {
            with(binding) {
                // Back and OK both call onClose, so there is a single close path.
                requireDialog().setupDefaultDialog(viewModel::onClose)

                okButton.setOnClickListener { viewModel.onClose() }
            }

            // configure links in text
            with(binding.extraNotice) {
                // A spannable copy of the text is edited and assigned back at the end, because the
                // resource text's spans cannot be replaced in place.
                val spannedText = SpannableString(text)
                spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
                    .forEach { span ->
                        when (span.url) {
                            context.getString(R.string.welrario_register_success_usage_url) ->
                                URLSpanRegularNoUnderline(span.url, viewModel::onUsageClicked)
                            context.getString(R.string.welrario_register_success_privacy_url) ->
                                URLSpanRegularNoUnderline(span.url, viewModel::onPrivacyClicked)
                            else -> {
                                null
                            }
                        }?.let { urlSpan ->
                            val start = spannedText.getSpanStart(span)
                            val end = spannedText.getSpanEnd(span)
                            spannedText.removeSpan(span)
                            spannedText.setSpan(urlSpan, start, end, 0)
                        }
                    }
                text = spannedText
                // Without LinkMovementMethod the TextView would not pass taps on to the spans'
                // onClick.
                movementMethod = LinkMovementMethod.getInstance()
            }

            viewLifecycleOwner.observeEvent(viewModel.uiEvents, ::onNewEvent)
        }
    }

    /**
     * Only DismissEvent is handled, and any other event is ignored.
     */
    private fun onNewEvent(event: PrivacyDialogViewModel.UiEvent) {
        when (event) {
            is PrivacyDialogViewModel.UiEvent.DismissEvent -> {
                // The shared state is set back to Idle before leaving. The pop is inclusive, so
                // the welrario_register destination itself is removed too.
                registerViewModel.mutableState.postValue(DeviceRegisterViewModel.RegisterState.Idle.INSTANCE)
                findNavController().popBackStack(R.id.welrario_register, true)
            }
        }
    }
}
