/*
 * Hosts the onboarding pager and mirrors the view model's state into a ViewPager2, a page-dot
 * indicator and the skip and done buttons. Swipes go back to the view model through
 * setCurrentPage, and the state it emits then updates the dots and buttons. A finish event is
 * passed to the shared navigator, and the finished state hides the whole root. Loading is
 * requested only after the observers and the page callback are registered.
 */
package de.zaldelor.dhlpaket.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.OnboardingActions
import app.onboarding.OnboardingNextClickListener
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.OnboardingSkipClickListener
import app.onboarding.OnboardingViewModel
import app.onboarding.pages.OnboardingScreen
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.databinding.OnBoardingFragmentBinding
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : Fragment(R.layout.on_boarding_fragment) {
    val viewModel: OnboardingViewModel by viewModel()
    private val navigator: OnboardingActions by sharedViewModel()
    private val binding: OnBoardingFragmentBinding by viewBinding(OnBoardingFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a FinishEvent is acted on, by calling navigator.confirmScreensShown(). Any other
        // event is ignored.
        observeEvent(viewModel.events()) { event: OnboardingViewModel.OnboardingEvent ->
            if (event == OnboardingViewModel.OnboardingEvent.FinishEvent.instance) {
                navigator.confirmScreensShown()
            }
        }

        observe(viewModel.state()) { state: OnboardingViewModel.OnboardingState ->
            if (state is OnboardingViewModel.OnboardingState.ContentState) {
                binding.pageControl.apply {
                    // setPageCount resets the indicator to page 0, so setPage must come after it.
                    setPageCount(state.pages.size)
                    setPage(state.currentPage)
                }

                binding.pager.apply {
                    // The adapter is built once, from the first content state's pages. Later
                    // states move the selection and the dots but never replace the adapter's
                    // pages.
                    if (adapter == null) {
                        adapter = OnboardingPagerAdapter(
                            this@OnboardingFragment,
                            state.pages
                        )
                    }

                    // A swipe has already moved the pager before onPageSelected reports it, so
                    // this guard skips re-selecting that item. Jumps coming from the view model
                    // switch pages without animation.
                    if (currentItem != state.currentPage) {
                        setCurrentItem(state.currentPage, false)
                    }
                }

                val pages = state.pages
                binding.onSkip.apply {
                    // Skip shows on every page except the last index and an Empty page. With three
                    // content pages, skip shows on 0 and 1 and done shows only on 2. If page 2 is
                    // Empty, neither shows there.
                    isVisible = !isFinalPage(
                        state.currentPage,
                        pages
                    ) && state.currentPage != pages.lastIndex

                }

                binding.onBoardingDone.apply {
                    isVisible = !isFinalPage(state.currentPage, pages)
                            && state.currentPage == pages.lastIndex
                }
            } else if (state == OnboardingViewModel.OnboardingState.FinishedState.instance) {
                binding.onboardingRoot.isVisible = false
            }
        }

        binding.onBoardingDone.setOnClickListener(OnboardingSkipClickListener(this))

        binding.onSkip.setOnClickListener(OnboardingNextClickListener(this))

        binding.pager.run {
            offscreenPageLimit = 1

            var pageListener =
                object: ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.setCurrentPage(position)
                    }
                }
            registerOnPageChangeCallback(pageListener)
        }

        viewModel.loadPages()
    }

    /**
     * Returns false for an empty list without indexing it.
     */
    private fun isFinalPage(position: Int, pages: List<OnboardingScreen>): Boolean {
        return pages.isNotEmpty() && pages[position] is OnboardingScreen.Empty
    }
}
