/*
 * Hosts the main screen: a five-tab pager driven by a bottom navigation bar, with a splash overlay
 * and an onboarding container above it. Tab fragments are built lazily by factory objects and
 * reach the pager through fragmentAt, whose positions must match the ids handled by
 * navItemSelectedListener. Between onResume and onPause, actionReceiver turns app broadcasts into
 * a snackbar, brightness changes, tab switches or the end of the splash. onCreate wires the pager,
 * applies an optional start tab from the intent and launches the splash and inter-widget
 * coroutines. onStart and onStop attach and detach the controller that shows or hides the bottom
 * bar.
 */
package de.zaldelor.dhlpaket.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.common.core.databinding.MainBinding
import app.common.core.launcher.ExternalAppLauncher
import app.common.core.page.PageType
import app.common.core.page.packstation.PackstationTab
import app.common.core.visibility.BottomBarVisibilityController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import de.zaldelor.dhlpaket.base.widget.BaseFragment
import j.o.b.r_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.util.core.AppLogger
import java.util.concurrent.CancellationException

class MainActivity : AppCompatActivity() {

  companion object {
    const val ZERO = 0
  }

  /**
   * When the user navigates back using the back button but the previous tab was something like the
   * more-tab, we do not want to navigate to the NoLP tab but instead switch to the previously
   * selected tab.
   *
   * @see actionReceiver
   * */
  private var previousItemId: Int? = null

  /**
   * Built on first access, which is setContentView in onCreate; NONE skips locking, so binding
   * must only be read on the main thread.
   */
  private val binding: MainBinding by lazy(LazyThreadSafetyMode.NONE, MainBindingFactory(this))

  /**
   * This BroadcastReceiver handles the actions registered in [onResume].
   * */
  private val actionReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // A null intent carries no action, so it is ignored.
      if (intent == null) return
      when (intent.action) {
        "show_message" -> {
          val text = intent.getStringExtra("show_text")
          // A message broadcast without show_text shows nothing.
          if (text != null) {
            Snackbar.make(binding.constraintLayout, text, Snackbar.LENGTH_LONG).show()
          }
        }
        "action_brightness_default" -> {
          // Mirrors action_brightness_full: it sets the override back to none and clears
          // keep-screen-on.
          window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
          window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        "action_navigate" -> {
          val page = intent.getStringExtra("extra_page")
          val itemId: Int
          // No page means "go back". Example: previousItemId is null and finder is selected, so
          // itemId becomes nolp and previousItemId becomes finder; the next back from nolp returns
          // to finder. Repeated backs toggle between two tabs.
          if (page == null) {
            val selectedItemId = binding.bottomNavigation.selectedItemId
            itemId = previousItemId ?: R.id.nav_item_nolp
            previousItemId = selectedItemId
            AppLogger.debug("navigate one step back to itemId=$itemId")
          } else {
            val selectedItemId = binding.bottomNavigation.selectedItemId
            // Unknown page names fall back to the nolp tab.
            itemId = when (page) {
              "VERFOLGEN" -> R.id.nav_item_nolp
              "VERSENDEN" -> R.id.nav_item_ofi
              "FINDEN" -> R.id.nav_item_finder
              "VERFUEGEN" -> R.id.nav_item_welrario
              "MEHR" -> R.id.nav_item_more
              else -> R.id.nav_item_nolp
            }
            // already on the requested tab
            if (itemId == selectedItemId) return
            // The current tab is stored before switching, so a later back broadcast returns to it.
            previousItemId = selectedItemId
            AppLogger.debug("navigate to tab=$page, itemId=$itemId")
          }
          // Setting the selected item fires navItemSelectedListener, which moves the pager and
          // sets the soft input mode.
          binding.bottomNavigation.selectedItemId = itemId
        }
        "action_brightness_full" -> {
          window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
          window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        "document_ready" -> {
          AppLogger.info("received document ready event on MainActivity", null, "")
          // At startup the pager keeps one neighbouring page alive; from here on it keeps as many
          // as there are PageType entries.
          binding.mainPager.offscreenPageLimit = PageType.values().size
          hideSplashScreen()
        }
      }
    }
  }

  /**
   * Positions must match navItemSelectedListener: 0 nolp, 1 send, 2 finder, 3 welrario. Any
   * other position yields the more fragment.
   */
  private fun fragmentAt(position: Int): Fragment = when (position) {
    // Each branch reads a lazy property, so a fragment is created on first request and the same
    // instance is returned afterwards.
    0 -> trackingFragment
    1 -> sendFragment
    2 -> finderFragment
    3 -> welrarioFragment
    else -> moreFragment
  }

  /**
   * The page count comes from PageType and the pages from fragmentAt, so every position from 4
   * upward gets the same moreFragment instance.
   */
  inner class MainPagerAdapter : r_2(supportFragmentManager, 1) {
    override fun c(): Int = PageType.values().size
    override fun l(position: Int): Fragment = fragmentAt(position)
  }

  /**
   * The five tab fragments are created on first use by their factories and held for the activity's
   * lifetime.
   */
  private val trackingFragment by lazy(TrackingFragmentFactory)

  private val sendFragment by lazy(SendFragmentFactory)

  private val finderFragment by lazy(FinderFragmentFactory)

  /**
   * This is [BaseFragment]
   * */
  private val welrarioFragment by lazy(BaseFragmentFactory(1))

  /**
   * This is [BaseFragment]
   * */
  private val moreFragment by lazy(BaseFragmentFactory(0))

  override fun onBackPressed() {
    // The fragment on the current page gets the first chance to consume back.
    val fragment = fragmentAt(binding.mainPager.currentItem)
    when (fragment) {
      // base pages handle their own onBack logic
      is BaseFragment -> if (fragment.navController?.h() == true) return
      is WebPageFragment -> if (fragment.handleBackPressed()) return
    }
    // Reached when a BaseFragment has a null navController or its call returns false, or when a
    // WebPageFragment does not handle back, or for any other fragment.
    onBackPressedDispatcher.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.mainPager.adapter = MainPagerAdapter()
    // Kept low until document_ready raises it.
    binding.mainPager.offscreenPageLimit = 1 // cache fragments
    // TabSelected picks the start tab: 1 send, 2 finder, 3 welrario, 4 more, anything else nolp.
    // Example: 2 selects the finder item and pager page 2.
    if (intent.hasExtra("TabSelected")){
      val tabMoved = intent.getIntExtra("TabSelected",0)
      when(tabMoved) {
        1 -> { binding.bottomNavigation.selectedItemId = R.id.nav_item_ofi }
        2 -> { binding.bottomNavigation.selectedItemId = R.id.nav_item_finder }
        3 -> { binding.bottomNavigation.selectedItemId = R.id.nav_item_welrario }
        4 -> { binding.bottomNavigation.selectedItemId = R.id.nav_item_more }
        else -> { binding.bottomNavigation.selectedItemId = R.id.nav_item_nolp }
      }
      // navItemSelectedListener is attached only further down, so the selections above do not move
      // the pager; this line does.
      binding.mainPager.currentItem = tabMoved
      if (intent.hasExtra("extra_trigger_url")){
        (lifecycleScope.launch(Dispatchers.Main) {
          val pageToLoad = intent.getStringExtra("extra_trigger_url")
          triggerLoad(pageToLoad)
        })
      }
      // For the welrario tab, ExternalAppLauncher.openApp is called after 5000 ms; lifecycleScope
      // cancels this if the activity is destroyed first.
      if (tabMoved==3) {
        (lifecycleScope.launch {
          delay(5000)
          ExternalAppLauncher.openApp(this@MainActivity, this, "de.torvibex.paket")
        })
      }
    }

    binding.bottomNavigation.setOnNavigationItemSelectedListener(navItemSelectedListener)

    // On the more tab (page 4) a reselection pops the more nav host back to the more destination,
    // keeping that destination; on any other tab it broadcasts action_scroll_to_top.
    binding.bottomNavigation.setOnNavigationItemReselectedListener {

      if (binding.mainPager.currentItem == 4) {
        findViewById<View>(R.id.nav_host_more)?.let {
          it.findNavController().popBackStack(R.id.more, false)
        }
      } else sendBroadcast(Intent("action_scroll_to_top"))
    }
    val onboardingSharedPreferences=getSharedPreferences("de.zaldelor.dhlpaket.onboarding.preferences",0)
    // A missing flag reads as false, so onboarding is shown until both flags are stored as true.
    if ( onboardingSharedPreferences.getBoolean("OnboardingAlreadyDisplayedv6",false)==false
    || onboardingSharedPreferences.getBoolean("ConsentAlreadyDisplayed",false)==false){
      binding.onboardingPagerFragmentContainer.visibility = View.VISIBLE
    }
    // Lifts the splash above its siblings so it covers the pager and the bar.
    binding.mainSplashScreen.translationZ = 100.0f
    lifecycleScope.launch(Dispatchers.Main) { startSplash() }
    lifecycleScope.launch { interWidgetCoroutine() }
  }

  /**
   * Only fades the alpha to zero; visibility is unchanged. Both startSplash and document_ready
   * call it, whichever comes first.
   */
  fun hideSplashScreen(){
    binding.mainSplashScreen.animate()
        .alpha(0.0f)
  }

  /**
   * The splash lasts at most 5000 ms even when document_ready never arrives: finally hides it
   * after the delay, after cancellation (caught and logged here) or after any other failure, such
   * as a drawable that is not Animatable.
   */
  suspend fun startSplash() {
    try {
      try {
        (binding.splashProgress.drawable as Animatable).start()
        delay(5000)
      } catch (e: CancellationException) {
        AppLogger.error(e.toString())
      }
    }  finally {
        hideSplashScreen()
    }
  }

  /**
   * The url is sent as given, null included, tagged for the VERFOLGEN page.
   */
  suspend fun triggerLoad(url: String?){
    delay (800)
    sendBroadcast(Intent("action_load_url").putExtra("extra_trigger_url", url).putExtra("extra_page", "VERFOLGEN"))
  }

  /**
   * This [BottomNavigationView.OnNavigationItemSelectedListener] listens to navigation bar item
   * selections and switches the displayed fragment in [R.id.main_pager] accordingly.
   *
   * @see [BottomNavigationView.OnNavigationItemSelectedListener]
   * */
  private val navItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
      BottomNavigationView.OnNavigationItemSelectedListener {
        // The first three tabs resize for the keyboard; welrario and more pan. Returning true
        // accepts the selection, unknown ids included.
        when (it.itemId) {
          R.id.nav_item_nolp -> {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.mainPager.currentItem = 0
            true
          }
          R.id.nav_item_ofi -> {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.mainPager.currentItem = 1
            true
          }
          R.id.nav_item_finder -> {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.mainPager.currentItem = 2
            true
          }
          R.id.nav_item_welrario -> {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.mainPager.currentItem = 3
            // Notified on every selection of the welrario tab, not only the first.
            PackstationTab.listener.onSelected()
            true
          }
          R.id.nav_item_more -> {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.mainPager.currentItem = 4
            true
          }
          else -> {
            true
          }
        }
      }

  override fun onPause() {
    // Paired with the registration in onResume, so no actions are handled while the activity is
    // paused.
    unregisterReceiver(actionReceiver)
    super.onPause()
  }

  override fun onResume() {
    // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app.
    super.onResume()
    // register receiver for the actions handled by actionReceiver
    ContextCompat.registerReceiver(
        this,
        actionReceiver,
        IntentFilter().apply {
          addAction("action_brightness_default")
          addAction("action_brightness_full")
          addAction("action_navigate")
          addAction("show_message")
          addAction("document_ready")
        },
        ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  private
  /**
   * GONE also frees the bar's layout space, unlike INVISIBLE.
   */
  val visibilityCallback = object : BottomBarVisibilityController("MainActivity") {
    override fun show() = with(binding) { bottomNavigation.visibility = View.VISIBLE }
    override fun hide() = with(binding) { bottomNavigation.visibility = View.GONE }
  }

  override fun onStart() {
    super.onStart()
    // Attached in onStart and detached in onStop, so show and hide only run while the activity is
    // started.
    visibilityCallback.attach(windowManager, window.decorView.findViewById<View>(R.id.constraintLayout))
  }

  override fun onStop() {
    visibilityCallback.detach()
    super.onStop()
  }

}
