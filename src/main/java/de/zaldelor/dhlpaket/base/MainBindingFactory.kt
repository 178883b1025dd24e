/*
 * Inflates main_activity and gathers the views MainActivity needs into a MainBinding. Any required
 * view absent from the layout makes it throw a NullPointerException that names the missing id, so
 * errors surface on the first access to binding.
 */
package de.zaldelor.dhlpaket.base

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.common.core.databinding.MainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.widget.NonSwipingViewPager

class MainBindingFactory(
  private val activity: AppCompatActivity
) : () -> MainBinding {

  override fun invoke(): MainBinding {
      // No parent is given; MainActivity passes the root to setContentView itself.
      val view = activity.layoutInflater.inflate(R.layout.main_activity, null, false)
      val bottomNavigation = view.findViewById<BottomNavigationView?>(R.id.bottom_navigation)
            ?: view.missing(R.id.bottom_navigation)

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      val root = view as ConstraintLayout
      val mainPager = view.findViewById<NonSwipingViewPager?>(R.id.main_pager)
            ?: view.missing(R.id.main_pager)

      val mainSplashScreen = view.findViewById<FrameLayout?>(R.id.mainSplashScreen)
            ?: view.missing(R.id.mainSplashScreen)

      val onboardingPagerFragmentContainer = view.findViewById<FragmentContainerView?>( R.id.onboarding_pager_fragment_container)
              ?: view.missing(R.id.onboarding_pager_fragment_container)

      val splashProgress= view.findViewById<ImageView?>( R.id.splashProgress) 
              ?: view.missing(R.id.splashProgress)

      // The root view fills two of the constructor's parameters.
      return MainBinding(root, bottomNavigation, root, mainPager, mainSplashScreen, onboardingPagerFragmentContainer, splashProgress)
  }
}

/**
 * Returning Nothing lets each elvis fallback fit any view type; the message shows the full
 * resource name, such as "package:id/main_pager".
 */
private fun View.missing(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
