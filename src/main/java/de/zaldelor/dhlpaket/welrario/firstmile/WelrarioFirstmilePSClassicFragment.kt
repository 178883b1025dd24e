/*
 * Shows a full-screen dialog with the customer's post number and, when the state provides one, a
 * customer card barcode. Back presses and taps go to the view model, whose events drive
 * navigation. Its states set what is visible. Observers attach in onViewCreated, and onResume asks
 * the view model to start.
 */
package de.zaldelor.dhlpaket.welrario.firstmile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import de.zaldelor.dhlpaket.base.R.style
import de.zaldelor.dhlpaket.base.util.launchCollect
import de.zaldelor.dhlpaket.base.util.observeState
import de.zaldelor.dhlpaket.base.util.setOnBackPressed
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioFirstMilePsclassicFragmentBinding
import app.finder.PostnumberViewModel as WelrarioFirstmilePSClassicViewModel
import app.finder.PostnumberViewModel.PostnumberEvent as Event
import app.finder.PostnumberViewModel.PostnumberState as State
import app.finder.ResourceProvider
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.di.providers.PostNumberProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen dialog showing the customer's post number and, if available, the customer card barcode
 */
class WelrarioFirstmilePSClassicFragment :
    DialogFragment(),
    WelrarioKoinComponent {

    private val binding by viewBinding(WelrarioFirstMilePsclassicFragmentBinding::bind)

    /**
     * Only its resources are used here, to format the post number text in onUpdateState.
     */
    private val presenter: ResourceProvider by inject()
    /**
     * Read only when the enlarge event arrives, to build the title of the enlarged-barcode screen.
     */
    private val postNumberSource: PostNumberProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(DialogFragment.STYLE_NORMAL, style.Theme_DHL_Dialog_Fullscreen_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(
            R.layout.welrario_first_mile_psclassic_fragment,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first, so returning from the enlarged barcode calls
        // onStart again.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundles the dialog, the views and two view-model callbacks, so the listeners below only
        // talk to the view model.
        val params = ResourceProvider.InitialParams(
            requireDialog(),
            binding.run {
                ResourceProvider.Views(
                    toolbar,

                    customerHint.root,
                    customerHint.barcodeGroup,
                    customerHint.postNumberText,
                    customerHint.customerCardBarcode,
                    customerHint.enlargeButton,
                )
            },
            viewModel::navigateBack,
            viewModel::enlargeBarcode
        )

        // The hardware back press and the toolbar arrow share one callback, so both end up as a
        // BackEvent handled in onNewEvent.
        params.dialog.setOnBackPressed(params.onBack)
        params.views.toolbar.setNavigationOnClickListener { params.onBack() }
        params.views.enlargeButton.setOnClickListener { params.onEnlargeClick() }

        // Both observers use the view's lifecycle owner rather than the fragment's, so they follow
        // the view when it is torn down and recreated.
        with(viewLifecycleOwner) {
            viewModel.events.observe(this, ::onNewEvent)
            observeState(viewModel.state, ::onUpdateState)
        }
    }

    private fun onNewEvent(event: Event) {
        when (event) {
            Event.BackEvent.INSTANCE -> {
                findNavController().navigateUp()
            }

            is Event.EnlargeBarcodeEvent -> {
                val navController = findNavController()
                // A missing post number becomes an empty string, so the title format still gets
                // its argument and shows a blank number.
                val postNumber = postNumberSource.readPostNumber().orEmpty()
                // The barcode comes from the event itself, not from the last state; title and hint
                // text are resolved here as strings.
                navController.navigate(
                    R.id.action_enlarge_barcode,
                    bundleOf(
                        "title" to resources.getString(
                            R.string.welrario_postnummer_format,
                            postNumber
                        ),
                        "barcode" to event.code,
                        "text" to getString(R.string.welrario_hint_scan)
                    )
                )
            }
        }
    }

    private fun onUpdateState(state: State) {
        val views = binding.run {
            ResourceProvider.Views(
                toolbar,

                customerHint.root,
                customerHint.barcodeGroup,
                customerHint.postNumberText,
                customerHint.customerCardBarcode,
                customerHint.enlargeButton,
            )
        }
        // CustomerCardData shows the number and the barcode. PostnumberOnlyData shows only the
        // number. Any other state hides the whole customer view.
        when (state) {
            is State.CustomerCardData -> {
                views.customerView.visibility = View.VISIBLE
                views.barcodeGroup.visibility = View.VISIBLE
                views.postNumberView.text =
                    presenter.resources.getString(R.string.welrario_postnummer_format, state.postNumber)
                views.barcode.setBarcode(state.customerCard)
            }
            is State.PostnumberOnlyData -> views.run {
                customerView.visibility = View.VISIBLE
                barcodeGroup.visibility = View.GONE
                postNumberView.text = presenter.resources.getString(
                    R.string.welrario_postnummer_format, state.postNumber
                )
            }
            else -> views.run {
                customerView.visibility = View.GONE
                barcodeGroup.visibility = View.GONE
            }
        }
    }

    /**
     * The Koin delegate creates the view model lazily, so declaring it after the methods that use
     * it is harmless.
     */
    private val viewModel: WelrarioFirstmilePSClassicViewModel by viewModel()
}
