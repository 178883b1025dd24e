package de.zaldelor.dhlpaket.welrario.list.registerinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.registerinfo.NavigateBackClickListener
import app.registerinfo.NavigateToUsageClickListener
import app.registerinfo.RegisterInfoConfirmClickListener
import app.registerinfo.RegisterInfoViewModel
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioRegisterInfoFragmentBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import de.zaldelor.dhlpaket.base.R as BaseR

/**
 * Full-screen dialog whose layout is inflated from the constructor's layout id, so the binding
 * only binds the existing view.
 */
internal class RegisterInfoFragment : DialogFragment(R.layout.welrario_register_info_fragment), WelrarioKoinComponent {

    private val binding by viewBinding(ViewBinder)

    /**
     * Scoped to the activity, so other fragments there get the same view model instance.
     */
    @JvmField
    internal val useCaseLazy = sharedViewModel<RegisterInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the full-screen theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_White)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startDeviceRegistrationButton.setOnClickListener(RegisterInfoConfirmClickListener(this))
        binding.toolbar.setNavigationOnClickListener(NavigateBackClickListener(this))
        binding.showMoreWelrarioUsageInfoLink.setOnClickListener(NavigateToUsageClickListener(this))
    }

    /**
     * A single object, so the binding delegate gets the same function instance every time.
     */
    private object ViewBinder : (View) -> WelrarioRegisterInfoFragmentBinding {
        override fun invoke(rootView: View): WelrarioRegisterInfoFragmentBinding =
            WelrarioRegisterInfoFragmentBinding.bind(rootView)
    }
}
