/*
 * Shows a full-screen dialog that loads an auth token and renders it as a QR code, switching the
 * host window's theme while the code is visible. Loading follows the resume/pause cycle: onResume
 * marks the state as loading and starts the fetch, and onPause cancels it and resets to the
 * initial state. onViewCreated passes the dialog, window and views to the injected
 * AuthTokenDialog, wires back navigation to the view model's close callback, and maps each view
 * state to spinner and QR visibility. A failed fetch shows an alert whose OK button goes through
 * ResetAuthTokenClickListener, and a Cleared effect pops this destination off the back stack.
 */
package de.zaldelor.dhlpaket.welrario.register.authToken

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.welrario.binding.QrCodeBinding
import app.register.authtoken.AuthTokenDialog
import app.register.authtoken.AuthTokenViewModel
import app.register.authtoken.AuthTokenViewModel.AuthTokenEffect as Event
import app.register.authtoken.AuthTokenViewModel.ViewState as State
import app.register.authtoken.loadAuthToken
import app.register.authtoken.DialogBackClickListener
import app.register.authtoken.ResetAuthTokenClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.zaldelor.dhlpaket.base.R.style
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.setOnBackPressedListener
import de.zaldelor.dhlpaket.base.util.switchBackToProfilePlusTheme
import de.zaldelor.dhlpaket.base.util.switchToProfilePlusTheme
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class AuthTokenFragment : DialogFragment(R.layout.auth_token_fragment), WelrarioKoinComponent {

    private val binding by viewBinding(QrCodeBinding::bind)

    private val presenter by inject<AuthTokenDialog>()
    val viewModel by viewModel<AuthTokenViewModel>()
    /**
     * Holds the running fetch so that a pause or a repeated resume can cancel it. It stays null
     * until the first resume.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the full-screen theme changes how the
        // dialog looks.
        setStyle(0, style.Theme_DHL_Dialog_Fullscreen_Gray05)
    }

    override fun onPause() {
        loadJob?.cancel()
        // Resetting to Initial means a later resume never briefly shows a stale QR code. The
        // Initial branch hides both views and restores the window theme.
        viewModel.state.value = State.Initial.instance
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            state.value = State.Loading.instance
            // Runs in the ViewModel's scope rather than the view's. It is cancelled when the screen
            // pauses, and a new resume replaces any earlier fetch.
            loadJob?.cancel()
            loadJob = viewModelScope.launch { loadAuthToken() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireDialog()
        // The theme switches below act on the host activity's window, not on the dialog's own
        // window.
        val window = requireActivity().window
        val views = AuthTokenDialog.Views(
            window,
            binding.toolbar,
            binding.loadingIndicator,
            binding.qrcodeView
        )
        val params = AuthTokenDialog.InitialParams(dialog, views, viewModel::onClose)

        // wires back navigation of the dialog and its toolbar to the close callback
        with(presenter) {
            params.dialog.setOnBackPressedListener(params.onBack)
            params.views.toolbar.setNavigationOnClickListener(DialogBackClickListener(params))
        }

        with(viewLifecycleOwner) {
            observe(viewModel.uiState) { state ->
                when (state) {
                    is State.Initial, is State.Idle -> {
                        binding.loadingIndicator.visibility = View.GONE
                        binding.qrcodeView.visibility = View.GONE
                        views.window.switchBackToProfilePlusTheme()
                    }
                    is State.Loading -> {
                        binding.loadingIndicator.visibility = View.VISIBLE
                        binding.qrcodeView.visibility = View.GONE
                        views.window.switchBackToProfilePlusTheme()
                    }
                    is State.HasAuthToken -> {
                        binding.loadingIndicator.visibility = View.GONE
                        binding.qrcodeView.visibility = View.VISIBLE
                        // setContent receives the raw token string carried inside the HasAuthToken
                        // state.
                        binding.qrcodeView.setContent(state.authToken.authToken)
                        views.window.switchToProfilePlusTheme()
                    }
                }
            }
            observeEvent(viewModel.effects) { event ->
                when (event) {
                    is Event.RequestAuthTokenFailed -> {
                        // If the fragment is already detached from its activity, no alert is shown
                        // and the error is dropped.
                        activity?.let { activity ->
                            MaterialAlertDialogBuilder(activity, style.Theme_DHL_Material_Dialog)
                                .setMessage(event.errorMsg)
                                .setPositiveButton(android.R.string.ok, ResetAuthTokenClickListener(this@AuthTokenFragment))
                                .show()
                        }
                    }
                    is Event.Cleared -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }

        // The fragment lifecycle calls onResume after onViewCreated, so this Initial value is
        // replaced by Loading as soon as the screen resumes.
        viewModel.state.value = State.Initial.instance
    }
}
