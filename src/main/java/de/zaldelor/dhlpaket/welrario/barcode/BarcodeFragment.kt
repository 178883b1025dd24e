/*
 * Renders the barcode page from the arguments written by newInstance. onViewCreated draws the
 * barcode, sets the title and the optional HTML body, then calls the injected FragmentNavigator
 * with true. onDestroyView calls it with false before the view goes away, so the two calls pair up
 * over the view's life.
 */
package de.zaldelor.dhlpaket.welrario.barcode

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.R
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioBarcodeFragmentBinding
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import app.di.providers.FragmentNavigator
import org.koin.android.ext.android.inject
import app.common.android.util.getPackstationKoin
import org.koin.core.Koin

class BarcodeFragment : Fragment(R.layout.welrario_barcode_fragment), WelrarioKoinComponent {
  /**
   * Fetches the Views from the associated for inflating child Views.
   */
  private val binding by viewBinding(WelrarioBarcodeFragmentBinding::bind)

  /**
   * The fragment helper to get the navigation result.
   */
  private val helperLazy by inject<FragmentNavigator>()

  override fun getKoin(): Koin = getPackstationKoin()

  /**
   * @suppress
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The barcode argument is required; if it is missing, the non-null assertion throws.
    binding.barcode.setBarcode(requireArguments().getString("barcode")!!)

    // Without a title argument, the text set in the layout stays.
    if (arguments?.getString("title") != null) {
      binding.barcodeTitle.text = arguments?.getString("title") ?: getString(R.string.welrario_scan_now)
    }

    // The text is parsed as HTML in legacy mode. When it is absent, the body is set to GONE, so it
    // takes no space in the layout.
    if (arguments?.getString("text") != null) {
      binding.barcodeBody.text =
        HtmlCompat.fromHtml(arguments?.getString("text") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
      binding.barcodeBody.visibility = View.VISIBLE
    } else {
      binding.barcodeBody.visibility = View.GONE
    }

    helperLazy.navigate(this, true)
  }

  /**
   * @suppress
   */
  override fun onDestroyView() {
    helperLazy.navigate(this, false)

    super.onDestroyView()
  }

  companion object {
    /**
     * Creates the fragment with the barcode, an optional title and an optional HTML text.
     */
    fun newInstance(barcode: String, title: String?, text: String?): BarcodeFragment {
      // A null title or text is stored as null, which onViewCreated treats as absent.
      val arguments = bundleOf("barcode" to barcode, "title" to title, "text" to text)
      return BarcodeFragment().apply { this.arguments = arguments }
    }
  }
}
