/*
 * Shows one pod's details in an Epoxy recycler, feeds view model state into the controller, and
 * sends the controller's user actions back to the view model. View model events become navigation,
 * snackbars or a local broadcast. Scan results from the shared customer-card view model are passed
 * on through setCustomerCard. The pod is reopened from the nav args on every resume, and the view
 * model is reloaded on every pause. The toolbar menu is rebuilt on start and cleared on stop, and
 * the destination listener is tied to the view's lifetime.
 */
package de.zaldelor.dhlpaket.welrario.details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import de.zaldelor.dhlpaket.base.util.FragmentViewBindingDelegate
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.WelrarioModule
import de.zaldelor.dhlpaket.welrario.R
import app.customercard.ScanViewModel as CustomerCardScannerSharedViewModel
import app.welrario.details.EmptyAction
import app.welrario.details.WelrarioDetailsFragmentArgs
import app.welrario.details.WelrarioDetailsViewModel
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioDetailsFragmentBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import com.airbnb.epoxy.EpoxyVisibilityTracker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import app.common.android.util.getPackstationKoin
import org.koin.core.Koin

/**
 * Details screen for one Welrario pod, taken from the nav args. It renders the view model's
 * state through the controller and turns view model events into navigation, snackbars or
 * broadcasts.
 */
internal class WelrarioDetailsFragment :
    Fragment(R.layout.welrario_details_fragment),
    WelrarioKoinComponent {

    /**
     * Supplies the pod deep-link string and the returnToTracking flag, which are read again on
     * every resume.
     */
    private val navArgs: WelrarioDetailsFragmentArgs by navArgs()
    /**
     * Valid only between onViewCreated and onDestroyView, because the binding is bound to the
     * fragment's view.
     */
    private val binding: WelrarioDetailsFragmentBinding by FragmentViewBindingDelegate(
        this,
        WelrarioDetailsFragmentBinding::bind
    )
    private val controller: WelrarioDetailsController by inject()
    val viewModel: WelrarioDetailsViewModel by viewModel()
    /**
     * Koin's sharedViewModel takes this from the activity's ViewModelStore, so a card scanned on
     * the scanner screen reaches this fragment.
     */
    private val customerCardViewModel: CustomerCardScannerSharedViewModel by sharedViewModel()
    private val welrarioModule: WelrarioModule.Callbacks by inject()

    /**
     * Lazy, so it is built once on the first state update and the same Actions instance is then
     * passed to the controller on every setData.
     */
    private val controllerCallbacks by lazy {
        WelrarioDetailsController.Actions(
            onCustomerCardScanBarcode = { findNavController().navigate(R.id.action_welrarioDetails_to_customerCardScanner) },
            onCustomerCardRemove = viewModel::removeCustomerCard,
            onEnlargeBarcode = { viewModel.onEnlargeBarcode() },
            onRenewQuavotia = viewModel::renewFlac,
            onScanInfo = viewModel::onShowScanInfoClicked
        )
    }

    /**
     * Attached to the recycler once per view in onViewCreated.
     */
    private val recyclerAttacher by lazy { EpoxyVisibilityTracker() }
    private val broadcastManager: LocalBroadcastManager by inject()

    /**
     * Null until setupToolbarMenu runs; it is kept so onStop can clear it and onUpdateState can
     * toggle its first item.
     */
    private var menu: Menu? = null
    /**
     * Held only so onDestroyView can unregister the listener if it has not removed itself.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Every inject and viewModel lookup in this fragment resolves against this container.
     */
    override fun getKoin(): Koin = getPackstationKoin()

    override fun onPause() {
        viewModel.reload()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the scanner or a dialog opens the pod again from
        // the same nav args.
        viewModel.openPod(PodId.fromDeepLinkString(navArgs.pod), navArgs.returnToTracking)
    }

    override fun onStart() {
        super.onStart()
        // The menu is rebuilt here because onStop clears it.
        setupToolbarMenu()
    }

    override fun onStop() {
        super.onStop()
        menu?.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        recyclerAttacher.attach(binding.recyclerView)
        binding.recyclerView.setController(controller)

        // When navigation reaches the list destination, this calls onBack once and then
        // unregisters itself, so later visits to the list do not call it again.
        val listener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                if (destination.id == R.id.welrario_list) {
                    viewModel.onBack()
                    controller.removeOnDestinationChangedListener(this)
                }
            }
        }
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
        setupToolbarMenu()

        val viewLifecycleOwner = this.viewLifecycleOwner
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.state().observe(viewLifecycleOwner) {
            onUpdateState(it)
        }
        viewModel.events().observe(viewLifecycleOwner) {
            onEvent(it)
        }
        customerCardViewModel.events.observe(viewLifecycleOwner) {
            onUpdateCustomerCardEvent(it)
        }
    }

    override fun onDestroyView() {
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun setupToolbarMenu() {
        // Clearing first keeps the second call, from onViewCreated and then onStart, from stacking
        // duplicate items.
        menu?.clear()
        // A null toolbar from the provider makes error() throw an IllegalStateException, and run
        // returns the toolbar's menu as the new value.
        menu = welrarioModule.toolbarProvider(this)?.run {
            inflateMenu(R.menu.welrario_detail)
            // The first item of welrario_detail does the same thing as the controller's
            // onEnlargeBarcode action.
            menu.getItem(0).setOnMenuItemClickListener {
                viewModel.onEnlargeBarcode()
                true
            }
            menu
        } ?: error("Missing Welrario toolbar")
    }

    private fun showSnackbar(@StringRes res: Int) {
        // The resource overload always uses viewModel::onClose as the OK action.
        showSnackbar(getString(res), viewModel::onClose)
    }

    private fun showSnackbar(
        message: String,
        action: () -> Unit
    ) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { action() }
            .show()
    }

    private fun onUpdateState(state: WelrarioDetailsViewModel.ViewState) {
        controller.setData(
            state,
            WelrarioDetailsController.Params(
                actions = controllerCallbacks,
                untrackedParcelsPlaceholder = getString(R.string.welrario_untrackedParcel),
                noSenderPlaceholder = getString(R.string.welrario_dhlParcel)
            )
        )

        // This is called on every state update, not only once per view.
        viewModel.onFragmentAttached(this)

        // The first item is shown only for ParcelsWithFlacQrCode, and this step is skipped while
        // menu is null.
        menu?.getItem(0)?.run {
            isVisible = (state is WelrarioDetailsViewModel.ViewState.ParcelsWithFlacQrCode)
        }
    }

    private fun onEvent(event: WelrarioDetailsViewModel.ViewEvent) {
        // Each event maps to one UI effect. Passing true to popBackStack also removes the details
        // destination, and RenewFlacEvent sends a "show_message" broadcast with its text in
        // "show_text".
        when (event) {
            is WelrarioDetailsViewModel.ViewEvent.CloseScreenEvent -> findNavController().popBackStack(
                R.id.welrario_details,
                true
            )
            is WelrarioDetailsViewModel.ViewEvent.RenewFlacEvent -> broadcastManager.sendBroadcast(
                Intent("show_message")
                    .putExtra("show_text", getString(R.string.welrario_error_renew_limit_24h))
            )
            is WelrarioDetailsViewModel.ViewEvent.RefreshEvent -> showSnackbar(R.string.welrario_error_something_went_wrong)
            is WelrarioDetailsViewModel.ViewEvent.ShowScanInfoEvent -> showSnackbar(R.string.welrario_activate_device_to_get_flac)
            is WelrarioDetailsViewModel.ViewEvent.RemoveCustomerCardEvent -> showSnackbar(R.string.welrario_error_flac_not_generated)
            is WelrarioDetailsViewModel.ViewEvent.ShowFlacQrCodeEvent -> findNavController().navigate(R.id.action_welrarioDetails_to_quavotiaNew)
            is WelrarioDetailsViewModel.ViewEvent.NavigateBackEvent -> findNavController().navigate(R.id.action_welrarioDetails_to_scanInfo)
            is WelrarioDetailsViewModel.ViewEvent.ShowFlacInfoEvent -> showSnackbar(
                getString(R.string.welrario_notice_timedelta_too_big),
                action = { EmptyAction.INSTANCE.invoke() }
            )
        }
    }

    /**
     * Only CardScanned is handled, and its card is passed to the details view model.
     */
    private fun onUpdateCustomerCardEvent(event: CustomerCardScannerSharedViewModel.ScanEvent) {
        when (event) {
            is CustomerCardScannerSharedViewModel.ScanEvent.CardScanned -> viewModel.setCustomerCard(event.customerCard)
        }
    }
}
