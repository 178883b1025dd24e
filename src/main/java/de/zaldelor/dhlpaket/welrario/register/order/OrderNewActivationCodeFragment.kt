/*
 * Shows the flow for ordering a new activation code as a full-screen dialog and connects an
 * injected OrderNewCodeScreen to an OrderNewCodeViewModel. onViewCreated gives the screen the
 * dialog, the views and the back and address callbacks. It then observes one-off events, which
 * drive navigation and error dialogs, and the state stream, which drives rendering. Loading starts
 * in onStart, after these observers are registered.
 */
package de.zaldelor.dhlpaket.welrario.register.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import de.zaldelor.dhlpaket.base.R as BaseR
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.OrderNewCodeBinding
import de.zaldelor.dhlpaket.base.util.showErrorDialog
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.register.DeviceRegisterViewModel
import app.register.order.OrderNewCodeViewModel.ActivationEvent as Event
import app.register.order.CloseClickReference
import app.register.order.OrderNewActivationCodeClickReference
import app.register.order.OrderNewCodeScreen
import app.register.order.OrderNewCodeViewModel
import app.register.order.load

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class OrderNewActivationCodeFragment : DialogFragment(), WelrarioKoinComponent {

    private val binding by viewBinding(OrderNewCodeBinding::bind)

    /**
     * A getter, so each read builds a new Views holder from the current binding; read it only
     * while the fragment's view exists.
     */
    private val views get() = binding.run {
        OrderNewCodeScreen.Views(
            loadingIndicator,
            toolbar,
            orderNewCodeImage,
            orderNewCodeTitle,
            orderNewCodeSubtitle,
            addressBox,
            addressLines,
            addressNotOkLink,
            orderNewCodeButton
        )
    }

    private val screen: OrderNewCodeScreen by inject()
    // activity-scoped, notified when the flow returns to the welrario list
    private val deviceRegisterViewModel: DeviceRegisterViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, unlike deviceRegisterViewModel, which outlives it.
     */
    private val viewModel: OrderNewCodeViewModel by viewModel()

    // region View Specific

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built, for the full-screen white theme to
        // apply.
        setStyle(STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
      R.layout.welrario_device_register_new_activation_code_fragment, container, false
    )

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on the first, so returning to the foreground loads again.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to viewModel.onBack, and the trailing lambda sends the address-not-ok
        // action to the view model.
        val initialParams = OrderNewCodeScreen.InitialParams(requireDialog(), views, viewModel::onBack) {
            viewModel.onAddressNotOk(this)
        }
        screen.init(initialParams)

        // Bound to viewLifecycleOwner, so events are handled only while the view exists.
        viewLifecycleOwner.observeEvent(viewModel.singleEventsView) { event ->
            when (event) {
                is Event.PopToListEvent -> {
                    // The false flag keeps welrario_list on the stack and removes only the
                    // screens above it. The shared view model is notified afterwards so the list
                    // can show the success message.
                    findNavController().popBackStack(R.id.welrario_list, false)
                    deviceRegisterViewModel.showSuccess()
                }
                is Event.CloseEvent -> {
                    // Removes only this dialog, unlike PopToListEvent.
                    findNavController().popBackStack()
                }
                is Event.ShowErrorEvent -> {
                    showErrorDialog(event.errorMsg)
                }
            }
        }

        // Each state emission builds new Params whose click references wrap the view model, then
        // re-renders the whole screen.
        viewLifecycleOwner.observe(viewModel.state) { state ->

            // fetch params from views
            val params = OrderNewCodeScreen.Params(
                views,
                OrderNewActivationCodeClickReference(viewModel) as () -> Unit,
                CloseClickReference(viewModel) as () -> Unit
            )

            // render on current state
            screen.render(state, params)
        }
    }

    // endregion
}
