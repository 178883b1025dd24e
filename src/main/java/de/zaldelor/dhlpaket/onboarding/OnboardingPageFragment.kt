/*
 * Shows one onboarding page whose title, description, header and teaser image all come from
 * resource ids in its arguments.
 */
package de.zaldelor.dhlpaket.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.databinding.OnBoardingPageFragmentBinding

open class OnboardingPageFragment : Fragment() {
    private val binding: OnBoardingPageFragmentBinding by viewBinding(OnBoardingPageFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
        = inflater.inflate(R.layout.on_boarding_page_fragment, container, false)

    override fun onStart() {
        super.onStart()
        // The image is set again on every start. Without arguments the layout's defaults stay, and
        // a missing key makes getInt return 0.
        arguments?.run {
            binding.onboardingTeaserImage.setImageResource(
                getInt(TEASER_DRAWABLE_RESID)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are set once each time the view is created. Each key must hold a string
        // resource id.
        arguments?.run {
            binding.apply {
                onboardingTitle.setText(getInt(TEASER_HEADER_RESID))
                onboardingDescription.setText(getInt(TEASER_TEXT_RESID))
                onboardingHeader.setText(getInt(HEADER_TEXT_RESID))
            }
        }
    }

    /**
     * These are the argument keys. Whoever creates a page must put an Int resource id under each
     * of them.
     */
    companion object {
        const val TEASER_DRAWABLE_RESID = "teaserDrawableResId"
        const val TEASER_HEADER_RESID = "teaserHeaderResId"
        const val TEASER_TEXT_RESID = "teaserTextResId"
        const val HEADER_TEXT_RESID = "headerTextResId"
    }
}
