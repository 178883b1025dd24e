/*
 * Shows a full-screen dialog whose buttons, toolbar and back press are all routed to view model
 * callbacks through a FinderDialogLayout.InitialParams bundle. The view model answers with one-off
 * events, which this fragment turns into navigation, and with view states, which set whether the
 * barcode section is shown. The binding comes from ViewBindingFactory. The view model's onStart
 * runs on every resume, so returning to the dialog starts it again.
 */
package de.zaldelor.dhlpaket.welrario.firstmile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import de.zaldelor.dhlpaket.base.R as BaseR
import de.zaldelor.dhlpaket.base.util.doOnBackPressed
import de.zaldelor.dhlpaket.base.util.observeEvents
import de.zaldelor.dhlpaket.base.util.observeState
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioFirstMileChooseTypeFragmentBinding
import app.finder.FinderDialogLayout
import app.finder.FinderViewModel as WelrarioFirstmileChooserViewModel
import app.finder.FinderViewModel.FinderEvent as Event
import app.finder.FinderViewModel.ViewState as State
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.di.providers.PostNumberProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelrarioFirstmileChooseFragment : DialogFragment(), WelrarioKoinComponent {

  private val binding: WelrarioFirstMileChooseTypeFragmentBinding by viewBinding(ViewBindingFactory::bind)

  private val viewModel: WelrarioFirstmileChooserViewModel by viewModel()
  private val chooserParams: FinderDialogLayout by inject()
  private val postNumberSource: PostNumberProvider by inject()

  /**
   * The style must be set here, before the dialog is created, or the full-screen theme would not
   * apply to it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_Gray05)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.welrario_first_mile_choose_type_fragment, container, false)

  override fun onResume() {
    super.onResume()

    viewModel.onStart()
  }

  /**
   * requireDialog throws IllegalStateException if the fragment has no dialog. Both the views and
   * the callbacks are passed by position, so they must follow InitialParams' declaration order.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val params = FinderDialogLayout.InitialParams(
        requireDialog(),
        with(binding) {
          FinderDialogLayout.Views(
              toolbar,
              showFinderButton,
              confirmLeanWelrarioButton,
              confirmWelrarioClassicButton,
              root,
              barcodeInclude.root,
              barcodeInclude.customerHint.barcodeGroup,
              barcodeInclude.customerHint.postNumberText,
              barcodeInclude.customerHint.customerCardBarcode,
              barcodeInclude.customerHint.enlargeButton
          )
        },
        viewModel::onBack,
        viewModel::onShowFinder,
        viewModel::onLaunchFirstMile,
        viewModel::onCollect,
        viewModel::onEnlarge
    )

    // Route dialog back presses and button clicks to the view model callbacks
    val views = params.views
    params.dialog.doOnBackPressed(params.onBack)
    // The toolbar's navigation icon uses the same onBack callback as the system back press, so
    // both paths behave the same.
    views.toolbar.setNavigationOnClickListener { params.onBack() }
    views.showFinderButton.setOnClickListener { params.onShowFinderClick() }
    views.confirmLeanWelrarioButton.setOnClickListener { params.onConfirmLeanWelrarioClick() }
    views.confirmWelrarioClassicButton.setOnClickListener { params.onConfirmWelrarioClassicClick() }
    views.enlargeButton.setOnClickListener { params.onEnlargeClick() }

    // Both subscriptions are tied to the view lifecycle, so they stop when the view is destroyed
    // and never touch a stale binding.
    with(viewLifecycleOwner) {
      viewModel.events.observe(this, ::onNewEvent)
      observeState(viewModel.state, ::onUpdateState)
    }
  }

  /**
   * Back and shipping events both pop this dialog, and collect opens a further destination.
   * Enlarge passes a bundle with the keys title, barcode and text to the enlarge action.
   */
  private fun onNewEvent(event: Event) {
    when (event) {
      // Events are matched against their shared instance objects by equality.
      Event.BackEvent.instance, Event.ShippingEvent.instance -> findNavController().navigateUp()

      Event.CollectEvent.instance ->
        findNavController().navigate(R.id.navigate_to_welrario_firstmile_psclassic)

      is Event.BarcodeEnlargeEvent -> findNavController().navigate(
          R.id.action_enlarge_barcode,
          bundleOf(
              "title" to resources.getString(
                  R.string.welrario_postnummer_format, postNumberSource.readPostNumber().orEmpty()
              ),
              "barcode" to event.code,
              "text" to getString(R.string.welrario_hint_scan)
          )
      )
    }
  }

  /**
   * There are three outcomes. A customer card shows the section, the barcode group and the
   * formatted post number. A post number alone shows the section and text but hides the barcode
   * group. Any other state hides both.
   */
  private fun onUpdateState(state: State) {
    with(binding) {
      with(chooserParams) {
        when (state) {
          is State.CustomerCardState -> {
            barcodeInclude.root.visibility = View.VISIBLE
            barcodeInclude.customerHint.barcodeGroup.visibility = View.VISIBLE
            barcodeInclude.customerHint.postNumberText.text =
                resources.getString(R.string.welrario_postnummer_format, state.postNumber)
            // Only this branch sets the barcode, so in the post-number state any earlier barcode
            // stays in place but hidden.
            barcodeInclude.customerHint.customerCardBarcode.setBarcode(state.customerCard)
          }
          is State.PostNumberState -> {
            barcodeInclude.root.visibility = View.VISIBLE
            barcodeInclude.customerHint.barcodeGroup.visibility = View.GONE
            barcodeInclude.customerHint.postNumberText.text =
                resources.getString(R.string.welrario_postnummer_format, state.postNumber)
          }
          else -> {
            // The post-number text is not cleared here. The whole section is hidden instead.
            barcodeInclude.root.visibility = View.GONE
            barcodeInclude.customerHint.barcodeGroup.visibility = View.GONE
          }
        }
      }
    }
  }
}
