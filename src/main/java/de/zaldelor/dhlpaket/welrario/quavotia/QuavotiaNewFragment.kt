/*
 * Shows a full-screen white dialog that explains the new Quavotia steps. onCreate sets the dialog
 * style. onViewCreated wires the confirm button and toolbar navigation to listeners built from
 * this fragment, draws numbered badges beside the three step texts, observes the view model's
 * events and sends the info-layer tracking event. A Done event from the view model pops this
 * screen off the navigation back stack.
 */
package de.zaldelor.dhlpaket.welrario.quavotia

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.sytara.android.delivery.R as DeliveryR
import com.google.android.material.textview.MaterialTextView
import de.zaldelor.dhlpaket.base.R as BaseR
import app.tracking.InfoLayerQuavotiaTracking
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioQuavotiaNewBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.android.util.getPackstationKoin
import app.order.viewmodel.InitialsDrawable
import app.order.viewmodel.PickupViewModel as QuavotiaNewViewModel
import app.order.viewmodel.QuavotiaButtonListener
import app.order.viewmodel.QuavotiaConfirmListener
import org.koin.core.Koin

/**
 * Contains an info screen about the new Quavotia process.
 */
class QuavotiaNewFragment : DialogFragment(R.layout.welrario_quavotia_new), WelrarioKoinComponent {
    /**
     * Fetches the Views from the associated for inflating child Views.
     */
    private val binding by viewBinding(WelrarioQuavotiaNewBinding::bind)

    /**
     * Koin lookups made through this component resolve from the container returned by
     * getPackstationKoin.
     */
    override fun getKoin(): Koin = getPackstationKoin()

    /**
     * Sets up the badge appearance of the step TextView.
     */
    @Suppress("MagicNumber")
    private fun setStepBadge(
        number: Int,
        step: MaterialTextView,
    ) {
        // The badge is a square whose side comes from text_drawable_size. White and the ddc_g400
        // colour are passed as its colours, and its text size comes from text_drawable_text_size.
        val width = requireContext().resources.getDimension(R.dimen.text_drawable_size).toInt()
        val height = width
        val drawable =
            InitialsDrawable(
                number.toString(),
                width,
                height,
                Color.WHITE,
                requireContext().getColor(DeliveryR.color.ddc_g400),
                requireContext().resources.getDimension(R.dimen.text_drawable_text_size),
                false,
                null,
                0xC0,
            )
        // setCompoundDrawables uses the drawable's bounds as they stand, so the bounds must be set
        // first, or the badge would not have its intended size.
        drawable.setBounds(0, 0, width, height)
        step.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * The [ViewModel] for the callbacks of the UI.
     */
    val viewModel by viewModel<QuavotiaNewViewModel>()

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the fullscreen style and
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_White)
    }

    /**
     * @suppress
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.quavotiaNewOk.setOnClickListener(QuavotiaConfirmListener(this))
        binding.toolbar.setNavigationOnClickListener(QuavotiaButtonListener(this))

        setStepBadge(1, binding.quavotiaStep1)
        setStepBadge(2, binding.quavotiaStep2)
        setStepBadge(3, binding.quavotiaStep3)

        // Events are observed through the view's lifecycle owner, so the observation is tied to
        // the view rather than to the fragment.
        viewLifecycleOwner.observe(viewModel.events, ::onUpdateEvent)

        // The tracking event is sent on every view creation, so it is sent again whenever the view
        // is recreated.
        InfoLayerQuavotiaTracking.INSTANCE.send()
    }

    private fun onUpdateEvent(event: QuavotiaNewViewModel.Event) {
        when (event) {
            is QuavotiaNewViewModel.Event.Done -> {
                // Leaves the screen by popping it off the navigation back stack.
                findNavController().popBackStack()
            }
        }
    }
}
