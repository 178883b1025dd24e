/*
 * Shows scan information as a full-screen white dialog whose toolbar navigation and usage link
 * hand control to listeners built around this fragment. Dependencies resolve through the
 * overridden getKoin, the dialog style is fixed in onCreate, and the view binding is used only
 * once the view exists.
 */
package de.zaldelor.dhlpaket.welrario.scaninfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.common.android.util.fragmentViewBinding
import app.common.android.util.getPackstationKoin
import de.zaldelor.dhlpaket.base.R as BaseR
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioScanInfoBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.scaninfo.listeners.NavigateToUsageListener
import app.scaninfo.listeners.NavigateUpListener
import org.koin.core.Koin

class ScanInfoFragment : DialogFragment(R.layout.welrario_scan_info), WelrarioKoinComponent {

    private val binding by fragmentViewBinding(WelrarioScanInfoBinding::bind)

    /**
     * Injected dependencies in this fragment resolve from the welrario Koin instance rather
     * than the global one.
     */
    override fun getKoin(): Koin = getPackstationKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only if it is called before the dialog is created, which
        // is why it sits in onCreate rather than onViewCreated.
        setStyle(STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_White)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))
        binding.showMoreWelrarioUsageInfoLink.setOnClickListener(NavigateToUsageListener(this))
    }
}
