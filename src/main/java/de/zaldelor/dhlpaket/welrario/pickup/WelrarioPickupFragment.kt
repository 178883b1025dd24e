/*
 * Shows a full-screen dialog that holds either a type chooser with two confirm buttons or a second
 * panel, and switches between them by state from a view model. The layout is inflated, then bound
 * by hand: each required child is looked up by ID, and a missing one throws. In onViewCreated, a
 * view-lifecycle observer forwards start and resume to the view model. Back presses, toolbar
 * navigation and both buttons are routed to view model methods. State and event streams are
 * observed, and one event pops the navigation back stack.
 */
package de.zaldelor.dhlpaket.welrario.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.setOnBackPressedListener
import de.zaldelor.dhlpaket.base.util.viewBinding
import app.choosetype.ChooseWelrarioTypeDialog
import app.choosetype.LaunchViewModel as WelrarioPickupViewModel
import app.welrario.binding.ChoseTypeBinding
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioPickupFragmentBinding
import app.welrario.binding.PsClassicBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelrarioPickupFragment : DialogFragment(), WelrarioKoinComponent {

    //region View Binding
    private val binding: WelrarioPickupFragmentBinding by viewBinding { view ->
        val choseTypeInclude =
            view.findViewById<View>(de.zaldelor.dhlpaket.welrario.R.id.choseTypeInclude)
                ?: throw missingView(
                    view,
                    de.zaldelor.dhlpaket.welrario.R.id.choseTypeInclude
                )

        // The arguments are positional, so their order must match the ChoseTypeBinding
        // constructor: root, image, subtitle, title, then the two confirm buttons.
        val choseTypeBinding = ChoseTypeBinding(
            choseTypeInclude as ConstraintLayout,
            choseTypeInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.choseTypeImage)
                ?: throw missingView(
                    choseTypeInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.choseTypeImage
                ),
            choseTypeInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.choseTypeSubtitle)
                ?: throw missingView(
                    choseTypeInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.choseTypeSubtitle
                ),
            choseTypeInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.choseTypeTitle)
                ?: throw missingView(
                    choseTypeInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.choseTypeTitle
                ),
            choseTypeInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.confirmLeanWelrarioButton)
                ?: throw missingView(
                    choseTypeInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.confirmLeanWelrarioButton
                ),
            choseTypeInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.confirmWelrarioClassicButton)
                ?: throw missingView(
                    choseTypeInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.confirmWelrarioClassicButton
                )
        )

        // The fragment layout's own root must also be a ConstraintLayout for this cast to succeed.
        val root = view as ConstraintLayout

        val psClassicInclude =
            view.findViewById<View>(de.zaldelor.dhlpaket.welrario.R.id.psClassicInclude)
                ?: throw missingView(
                    view,
                    de.zaldelor.dhlpaket.welrario.R.id.psClassicInclude
                )

        val psClassicBinding = PsClassicBinding(
            psClassicInclude as ConstraintLayout,
            psClassicInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.psClassicImage)
                ?: throw missingView(
                    psClassicInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.psClassicImage
                ),
            psClassicInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.psClassicSubtitle)
                ?: throw missingView(
                    psClassicInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.psClassicSubtitle
                ),
            psClassicInclude.findViewById(de.zaldelor.dhlpaket.welrario.R.id.psClassicTitle)
                ?: throw missingView(
                    psClassicInclude,
                    de.zaldelor.dhlpaket.welrario.R.id.psClassicTitle
                )
        )

        // The toolbar is looked up from the fragment root, not from either include.
        WelrarioPickupFragmentBinding(
            root,
            choseTypeBinding, root,
            psClassicBinding,
            view.findViewById(de.zaldelor.dhlpaket.welrario.R.id.toolbar)
                ?: throw missingView(view, de.zaldelor.dhlpaket.welrario.R.id.toolbar)
        )
    }

    /**
     * This only builds the exception; each caller throws it. getResourceName throws
     * Resources.NotFoundException if the ID itself is unknown, so the message always names a real
     * resource.
     */
    private fun missingView(
        view: View,
        @IdRes id: Int
    ): NullPointerException {
        with(view.resources) {
            return NullPointerException("Missing required view with ID: ${getResourceName(id)}")
        }
    }
    //endregion


    //region ViewModels
    private val presenter: ChooseWelrarioTypeDialog by inject()

    /**
     * Resolved through Koin, so the instance is scoped to this fragment and survives configuration
     * changes.
     */
    private val viewModel: WelrarioPickupViewModel by viewModel()
    //endregion

    //region Android Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, because DialogFragment reads
        // it when building the dialog.
        setStyle(
            STYLE_NORMAL,
            de.zaldelor.dhlpaket.base.R.style.Theme_DHL_Dialog_Fullscreen_White
        )
    }

    /**
     * attachToRoot is false because the fragment machinery attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(de.zaldelor.dhlpaket.welrario.R.layout.welrario_pickup_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The observer is bound to the view lifecycle, so it ends with the view. Start always
        // precedes resume, so requestLaunch runs before onResume each time the dialog returns to
        // the foreground.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                viewModel.onResume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                viewModel.requestLaunch()
            }
        })
        // The presenter is resolved first; the dialog and its buttons are then wired to the view model.
        with(presenter) {
            // requireDialog throws IllegalStateException if this fragment is hosted without a
            // dialog.
            val params = ChooseWelrarioTypeDialog.DialogParams(
                requireDialog(),
                ChooseWelrarioTypeDialog.DialogViews(
                    binding.toolbar,
                    binding.choseTypeInclude.leanWelrarioButton,
                    binding.choseTypeInclude.classicWelrarioButton,
                    binding.choseTypeInclude.root,
                    binding.psClassicInclude.root
                ),
                viewModel::onLaunchClicked,
                viewModel::startLaunch,
                viewModel::failLaunch
            )
            // These are the same binding views passed into params above.
            val views = params.views
            // The system back press and the toolbar navigation icon share one callback, so both
            // end up in the same view model method.
            params.dialog.setOnBackPressedListener(params.onBack)
            views.toolbar.setNavigationOnClickListener { params.onBack() }
            views.confirmLeanWelrarioButton.setOnClickListener { params.onConfirmLeanWelrarioClick() }
            views.confirmWelrarioClassicButton.setOnClickListener { params.onConfirmWelrarioClassicClick() }
        }

        with(viewLifecycleOwner) {
            // Both streams are observed with the view lifecycle owner, so callbacks stop before
            // the binding becomes invalid.
            observe(viewModel.state(), ::onNewState)
            viewModel.events().observe(this, ::onNewEvent)
        }
    }
    //endregion

    private fun onNewState(state: WelrarioPickupViewModel.LaunchState) {
        with(presenter) {
            // Only the two include roots are used below; the other views are grouped here only to
            // satisfy the constructor.
            val views = ChooseWelrarioTypeDialog.DialogViews(
                binding.toolbar,
                binding.choseTypeInclude.leanWelrarioButton,
                binding.choseTypeInclude.classicWelrarioButton,
                binding.choseTypeInclude.root,
                binding.psClassicInclude.root
            )
            // States are matched by equality with singleton instances. For example, RequestedState
            // hides the second panel and shows the chooser. Any other state leaves both
            // visibilities as they were.
            when (state) {
                WelrarioPickupViewModel.LaunchState.RequestedState.instance -> {
                    views.psClassicInclude.visibility = View.GONE
                    views.choseTypeInclude.visibility = View.VISIBLE
                }
                WelrarioPickupViewModel.LaunchState.FailedState.instance -> {
                    views.choseTypeInclude.visibility = View.GONE
                    views.psClassicInclude.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }

    private fun onNewEvent(event: WelrarioPickupViewModel.LaunchEvent) {
        // Every event other than OpenLaunchScreen is ignored. Popping the back stack closes this
        // dialog destination.
        if (event == WelrarioPickupViewModel.LaunchEvent.OpenLaunchScreen.instance) {
            findNavController().popBackStack()
        }
    }

}
