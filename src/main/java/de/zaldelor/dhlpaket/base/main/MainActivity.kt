/*
 * Hosts the app's tabbed main screen: a ViewPager2 with one page per MenuTab, a bottom navigation
 * bar, a splash overlay with a spinner, and an onboarding container. Launch and new intents go to
 * MainViewModel.handleIntent first; only if it declines does a "TabSelected" extra pick a tab and
 * a dynamic-link lookup run. The view model's state drives the splash spinner, and its events
 * drive alerts, tab changes, web-content dialogs, reloads and retries. Local broadcasts are
 * received only between onResume and onPause, and most of them are passed back to the view model.
 */
package de.zaldelor.dhlpaket.base.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.metrics.Trace
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.activation.ActivationDialog
import app.ui.register.RegisterViewModel
import de.zaldelor.dhlpaket.alert.AlertFragment
import app.di.MenuTab
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import de.zaldelor.dhlpaket.base.util.ConnectivityReceiver
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.receiveBroadcasts
import app.web.InterWidgetUrlMapping
import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository
import app.web.WebContentFragmentArgs
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import de.zaldelor.dhlpaket.base.widget.BaseFragment
import app.ui.binding.MainBinding
import de.zaldelor.dhlpaket.find.FinderFragment
import app.ui.keyboard.KeyboardHeightDetector
import app.onboarding.OnboardingActions
import app.di3.WelrarioLookup
import de.zaldelor.dhlpaket.send.SendFragment
import de.zaldelor.dhlpaket.tracking.TrackingFragment
import app.log.Logger2
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.perf.FirebasePerformance
import app.main.DynamicLinkErrorListener
import app.main.DynamicLinkListener
import app.main.EmptyHolder
import app.main.MainNavReselectListener
import app.main.MainNavSelectListener
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

private typealias OnClick = () -> Unit

class MainActivity : AppCompatActivity() {

	/**
	 * Starts as a one-shot action that broadcasts "reload". The Close event runs it once and sets
	 * it to null, so later Close events do nothing unless new code assigns another action.
	 */
	var pendingAction: OnClick? = {
		broadcastManager.sendBroadcast(Intent("reload"))
	}
	
	private val pagerAdapter: MainPagerAdapter by lazy { MainPagerAdapter() }
	/**
	 * Unsynchronized lazy, so it must only be read on the main thread; setContentView in onCreate
	 * is the first read. Before each lookup, missingId is set to the view about to be checked, so
	 * missingView reports the first required view that is absent.
	 */
	val binding: MainBinding by lazy(LazyThreadSafetyMode.NONE) {
		val view = layoutInflater.inflate(R.layout.main_activity, null, false)
		var missingId = R.id.bottom_navigation
		val bottomNavigation = view.findViewById<BottomNavigationView>(R.id.bottom_navigation)
		if(bottomNavigation != null) {
			// The root must be a ConstraintLayout or this cast throws. It is passed twice to
			// MainBinding, once as the root and once as constraintLayout.
			val constraintLayout = view as ConstraintLayout
			missingId = R.id.main_pager
			val mainPager = view.findViewById<ViewPager2>(R.id.main_pager)
			if(mainPager != null) {
				missingId = R.id.mainSplashScreen
				val mainSplashScreen = view.findViewById<FrameLayout>(R.id.mainSplashScreen)
				if(mainSplashScreen != null) {
					missingId = R.id.onboarding_pager_fragment_container
					val onboardingContainer =
						view.findViewById<FragmentContainerView>(R.id.onboarding_pager_fragment_container)
					if(onboardingContainer != null) {
						missingId = R.id.splashProgress
						val splashProgress = view.findViewById<ImageView>(R.id.splashProgress)
						if(splashProgress != null) {
							return@lazy MainBinding(
								constraintLayout,
								bottomNavigation,
								constraintLayout,
								mainPager,
								mainSplashScreen,
								onboardingContainer,
								splashProgress
							)
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. missingView always throws, so the lazy never
		// produces a partly filled binding.
		missingView(view, missingId)
	}

	private val registerViewModel: RegisterViewModel by viewModel()

	val mainViewModel: MainViewModel by viewModel()
	val onboardingViewModel: OnboardingActions by viewModel()

	val broadcastManager: LocalBroadcastManager by inject()
	/**
	 * Holds the FirebaseDynamicLinks instance that processIntent uses to resolve dynamic links
	 * from incoming intents.
	 */
	private val connectivityReceiver: FirebaseDynamicLinks by inject()
	private val interWidgetUrlMapping: InterWidgetUrlMapping by inject()
	private val performance by inject<FirebasePerformance>()

	/**
	 * Maps local broadcast actions to view-model calls or window changes; actions not listed in
	 * the when are ignored. The receiver is registered in onResume and unregistered in onPause, so
	 * broadcasts sent while the activity is paused never reach it.
	 */
	private val actionReceiver: BroadcastReceiver = object: BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			when(intent?.action) {
				"show_message" -> {
					mainViewModel.openUrl(intent?.getStringExtra("show_text"))
				}
				"action_onboarding_done" -> {
					mainViewModel.loadData()
				}
				"action_brightness_default" -> {
					window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
					window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
				}
				"action_brightness_full" -> {
					// Full brightness is paired with FLAG_KEEP_SCREEN_ON, and the default action
					// clears both, so the two actions switch the pair on and off together.
					window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
					window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
				}
				"action_registration_completed" -> {
					mainViewModel.dismissAlert()
				}
				"show_web_content_dialog" -> {
					mainViewModel.restoreState(intent?.extras)
				}
				"document_ready" -> {
					mainViewModel.resetState()
				}
			}
		}
	}

	/**
	 * The bottom-navigation item that was selected before the last Navigate event changed it. It
	 * is null until the first change, and a back step then falls to nav_item_nolp.
	 */
	private var previousItemId: Int? = null

	private val navSelectListener = MainNavSelectListener(this)

	fun showTab(page: MenuTab) {
		// Moves only the pager, without animation; the bottom navigation's selection is left as it
		// is.
		binding.mainPager.setCurrentItem(page.ordinal, false)
	}

	/**
	 * Selects the bottom-navigation item by the tab's ordinal and then moves the pager. For
	 * example, ordinal 3 selects nav_item_welrario, while ordinal 0 or any ordinal above 4 selects
	 * nav_item_nolp. A trigger URL is broadcast after TRIGGER_URL_DELAY. The welrario registration
	 * flow is reset after WELRARIO_TAB_DELAY when no attribution is given, or navigated by
	 * deeplink right away when one is given.
	 */
	fun activateTab(page: MenuTab, trigger: String?, attribution: String?) {
		binding.bottomNavigation.selectedItemId =
			when(page.ordinal) {
				1 -> R.id.nav_item_ofi
				2 -> R.id.nav_item_finder
				3 -> R.id.nav_item_welrario
				4 -> R.id.nav_item_more
				else -> R.id.nav_item_nolp
			}
		showTab(page)
		trigger?.let {
			lifecycleScope.launch(Dispatchers.Main) { triggerLoadUrl(it) }
		}
		// Welrario tab opened without a deeplink URL
		if(page == MenuTab.welrario && attribution == null) {
			// Runs on lifecycleScope, so the 5000 ms wait and the reset are cancelled if the
			// activity is destroyed first.
			lifecycleScope.launch {
				delay(WELRARIO_TAB_DELAY)
				launchWelrarioCheck(this)
			}
		}
		if(attribution != null) {
			lifecycleScope.launch(Dispatchers.Main) {
				get<WelrarioLookup>().getRegistrationViewModel(this@MainActivity).navigateViaDeeplink(attribution)
			}
		}
	}

	/**
	 * Runs when the welrario tab was opened without a deeplink: the registration navigation of
	 * the welrario tab goes back to its idle state.
	 */
	private fun launchWelrarioCheck(scope: CoroutineScope) {
		if(scope.isActive) {
			get<WelrarioLookup>().getRegistrationViewModel(this).reset()
		}
	}

	/**
	 * Waits 800 ms, then broadcasts action_load_url with the URL and the fixed page "VERFOLGEN".
	 * This activity's own receiver does not subscribe to that action, so other listeners handle
	 * it.
	 */
	private suspend fun triggerLoadUrl(it: String) {
		delay(TRIGGER_URL_DELAY)
		broadcastManager.sendBroadcast(
			Intent("action_load_url")
				.putExtra("extra_trigger_url", it)
				.putExtra("extra_page", "VERFOLGEN")
		)
	}

	/**
	 * setContentView forces the binding lazy first. The welrario store is then cleared, and the
	 * document-ready trace started here is stopped by the Back event in onEvent.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		// ensure that a cleared state happens always when MainActivity starts
		WelrarioStore.instance.reduxStore.dispatch(WelrarioAction.ClearStateAction.INSTANCE)

		documentReadyTrace.start()

		binding.mainPager.apply {
			adapter = pagerAdapter
			// One offscreen page at start; the Back event raises the limit to the number of tabs.
			offscreenPageLimit = 1
			// Swiping is disabled, so the page changes only through showTab and the bottom
			// navigation.
			isUserInputEnabled = false
		}

		// handle the launch intent
		processIntent(intent, true)

		binding.bottomNavigation.setOnNavigationItemSelectedListener(navSelectListener)
		binding.bottomNavigation.setOnNavigationItemReselectedListener(MainNavReselectListener(this))

		// The onboarding container is shown only when screens are pending; otherwise it keeps the
		// visibility set in the layout.
		if(onboardingViewModel.hasPendingScreens()) {
			binding.onboardingPagerFragmentContainer.visibility = View.VISIBLE
		}
		// Raises the splash above its siblings in the ConstraintLayout, whatever their elevation.
		// onState later fades it out.
		binding.mainSplashScreen.translationZ = 100f

		// The whitelist and URL mapping are fetched one after the other before collection starts.
		// "action_navigate" broadcasts sent before both fetches finish are therefore not
		// collected. Under CREATED, collection lasts until onDestroy.
		lifecycleScope.launch {
			get<WhitelistRepository>().fetchRemoteList()
			interWidgetUrlMapping.loadRemoteMapping()

			repeatOnLifecycle(Lifecycle.State.CREATED) {
				receiveBroadcasts(broadcastManager, "action_navigate")
					.collect { intent ->
						mainViewModel.showAlert(
							intent.getStringExtra("extra_page"),
							intent.getStringExtra("extra_url")
						)
					}
			}
		}

	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		processIntent(intent, true)
	}

	/**
	 * Both callers pass true for needsDelayedInterwidgetHandling. An out-of-range TabSelected
	 * value falls back to MenuTab.follow; for example, 9 gives follow and 2 gives the third tab.
	 * The dynamic-link lookup runs whenever the view model declines the intent, with or without
	 * TabSelected.
	 */
	private fun processIntent(intent: Intent?, needsDelayedInterwidgetHandling: Boolean) =
		intent?.let {
			if(! mainViewModel.handleIntent(it, needsDelayedInterwidgetHandling)) {
				if(it.hasExtra("TabSelected")) {
					val page = it.getIntExtra("TabSelected", 0)
						.let { id -> MenuTab.values().getOrElse(id) { MenuTab.follow } }
					activateTab(page, it.getStringExtra("extra_trigger_url"), it.getStringExtra("extra_deeplink_url"))
				}
				// handle external deeplink
				connectivityReceiver.getDynamicLink(it)
					.addOnSuccessListener(this, DynamicLinkListener(this))
					.addOnFailureListener(this, DynamicLinkErrorListener.INSTANCE)
			}
			Unit
		}

	override fun onStart() {
		super.onStart()
		observe(mainViewModel.state, ::onState)
		observeEvent(mainViewModel.events, ::onEvent)

		observeEvent(registerViewModel.events, ::onActivationEvent)

		mainViewModel.handleBack()

		// Started here and stopped in onStop, so keyboard detection runs only while the activity
		// is visible.
		brightnessController.startDetectChanges(
			windowManager,
			window.decorView.findViewById(R.id.constraintLayout)
		)
	}

	override fun onStop() {
		brightnessController.stopDetectChanges()
		super.onStop()
	}

	/**
	 * Hides the bottom navigation while the soft keyboard is shown and restores it when the
	 * keyboard is hidden.
	 */
	private val brightnessController: KeyboardHeightDetector = object: KeyboardHeightDetector("MainActivity") {
		override fun onKeyboardShown() {
			binding.bottomNavigation.visibility = View.GONE
		}

		override fun onKeyboardHidden() {
			binding.bottomNavigation.visibility = View.VISIBLE
		}

	}

	override fun onResume() {
		super.onResume()
		// Paired with unregisterReceiver in onPause. Registering twice without that call in
		// between would add the same receiver twice.
		broadcastManager.registerReceiver(
			actionReceiver, IntentFilter().apply {
				addAction("action_brightness_default")
				addAction("action_brightness_full")
				addAction("action_navigate")
				addAction("show_message")
				addAction("show_web_content_dialog")
				addAction("document_ready")
				addAction("action_onboarding_done")
				addAction("action_registration_completed")
			}
		)
	}

	/**
	 * Idle shows and starts the spinner. Any other state stops it, and fades the splash to alpha 0
	 * only if the spinner was visible, so the fade runs once each time the state leaves Idle. The
	 * drawable must be Animatable or the casts throw.
	 */
	private fun onState(state: MainViewModel.MainStatus) {
		emptyHolder.run {
			with(binding) {
				if(state == MainViewModel.MainStatus.Idle.INSTANCE) {
					splashProgress.visibility = View.VISIBLE
					(splashProgress.drawable as Animatable).start()
				} else {
					if(splashProgress.visibility == View.VISIBLE) {
						(splashProgress.drawable as Animatable).stop()
						mainSplashScreen.animate().alpha(0f)
					}
					splashProgress.visibility = View.GONE
				}
			}
		}
	}

	private fun onEvent(it: MainViewModel.MainEvent) {
		when(it) {
			is MainViewModel.MainEvent.ShowAlert -> with(it) {
				Logger2.warning("alert: $headline - $text")
				AlertFragment().apply {
					arguments = Bundle().apply {
						putString("headline", headline)
						putString("text", text)
					}
				}.show(supportFragmentManager, "alert")
			}
			is MainViewModel.MainEvent.Dismiss -> {
				// Without a connection, Dismiss shows nothing.
				if(ConnectivityReceiver.isConnected(this)) {
					ActivationDialog().show(supportFragmentManager, "activation")
				}
			}
			is MainViewModel.MainEvent.Navigate -> {
				with(it) {
					var newItemId = R.id.nav_item_nolp
					// A null tab means one step back: the remembered item and the current item
					// swap. For example, with previous = ofi and current = finder, ofi is selected
					// and previous becomes finder, so repeated back steps toggle between the two.
					if(tab == null) {
						val currentItemId = binding.bottomNavigation.selectedItemId
						newItemId = previousItemId?: newItemId
						previousItemId = currentItemId

						Logger2.info("navigate one step back to itemId=$newItemId")
						binding.bottomNavigation.selectedItemId = newItemId
					} else {
						val currentItemId = binding.bottomNavigation.selectedItemId
						// An unknown tab name keeps the nav_item_nolp default.
						newItemId = when(tab) {
							"VERFOLGEN" -> R.id.nav_item_nolp
							"VERSENDEN" -> R.id.nav_item_ofi
							"FINDEN" -> R.id.nav_item_finder
							"WELRARIO" -> R.id.nav_item_welrario
							"MEHR" -> R.id.nav_item_more
							else -> newItemId
						}
						// previousItemId changes only when the selection actually changes, so
						// navigating to the tab already shown keeps the earlier back target.
						if(newItemId != currentItemId) {
							previousItemId = currentItemId
							Logger2.info("navigate to tab=$tab, itemId=$newItemId")
							binding.bottomNavigation.selectedItemId = newItemId
						}
						// special case: navigate Welrario tab to welrario list and handle welrario lookup
						if("WELRARIO" == tab) {
							// The view check avoids findNavController throwing when the welrario
							// nav host is not inflated yet; in that case the pop is skipped. The
							// pop keeps welrario_list itself (inclusive is false).
							val navController =
								if(findViewById<View>(R.id.nav_host_welrario) != null) {
									findNavController(R.id.nav_host_welrario)
								} else {
									null
								}
							navController?.popBackStack(R.id.welrario_list, false)
							if(null != extraUrl) {
								val welrarioLookup: WelrarioLookup = get()
								welrarioLookup.getRegistrationViewModel(this@MainActivity).navigateViaDeeplink(extraUrl)
							} else {
								Logger2.warning("missing deeplink URL")
							}
						}
					}
				}
			}
			is MainViewModel.MainEvent.Message -> it.message?.let {
				Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
			}
			is MainViewModel.MainEvent.WebContent -> it.bundle?.let { bundle ->
				try {
					val args = WebContentFragmentArgs.ArgsParser.parse(bundle)
					// Throws IllegalArgumentException when the welrario nav host is missing,
					// which the catch below logs.
					val navController = findNavController(R.id.nav_host_welrario)
					// The parsed arguments are copied into a new bundle under the keys url, title,
					// offline_mode and fullscreen_mode; no NavOptions are passed.
					navController.navigate(
						R.id.action_show_web_content_dialog, Bundle().apply {
							putString("url", args.url)
							putString("title", args.title)
							putBoolean("offline_mode", args.offlineMode)
							putBoolean("fullscreen_mode", args.fullscreenMode)
						}, null
					)
				} catch(e: IllegalArgumentException) {
					Logger2.warning("Could not show WebContentFragment", e)
				}
			}
			// The Back event is handled as the document-ready signal. Every tab is kept alive from
			// here on, and getAndSet makes refresh run only for the first such event.
			MainViewModel.MainEvent.Back.INSTANCE -> {
				Logger2.info("received document ready event on MainActivity")
				binding.mainPager.offscreenPageLimit = MenuTab.values().size
				if(!documentReadyFlag.getAndSet(true)) {
					mainViewModel.refresh()
				}
				documentReadyTrace.stop()
			}
			MainViewModel.MainEvent.Close.INSTANCE -> {
				@Suppress("SENSELESS_COMPARISON")
				(intent != null).takeIf { it }?.let {
					// Runs the pending action at most once over the activity's life, because it is
					// set to null right after it is invoked.
					pendingAction?.invoke()
					pendingAction = null
				}
			}
			MainViewModel.MainEvent.Retry.INSTANCE -> {
				// The first three tabs reload through a "reload" broadcast. The welrario and more
				// tabs pop one entry from their own nav host's back stack.
				when(binding.bottomNavigation.selectedItemId) {
					R.id.nav_item_nolp, R.id.nav_item_ofi, R.id.nav_item_finder -> {
						broadcastManager.sendBroadcast(Intent("reload"))
					}
					R.id.nav_item_welrario -> {
						val navController = findNavController(R.id.nav_host_welrario)
						navController.popBackStack()
					}
					R.id.nav_item_more -> {
						val navController = findNavController(R.id.nav_host_more)
						navController.popBackStack()
					}
				}
			}
		}
	}

	/**
	 * Set to true on the first document-ready event so that later events skip refresh.
	 */
	private val documentReadyFlag = AtomicBoolean(false)

	/**
	 * The trace is created on first use, which is start() in onCreate.
	 */
	private val documentReadyTrace by lazy {
		(performance.newTrace("onDocumentReady") as Trace)
	}

	private fun onActivationEvent(it: RegisterViewModel.RegisterScreenEvent) {
		// Only Idle is handled; it selects the welrario tab. Other register events are ignored.
		when(it) {
			is RegisterViewModel.RegisterScreenEvent.Idle -> {
				// open welrario tab
				binding.bottomNavigation.selectedItemId = R.id.nav_item_welrario
			}
		}
	}

	private val emptyHolder: EmptyHolder by lazy { EmptyHolder() }

	override fun onBackPressed() {
		// Weak references may be cleared. A null result, or a tab whose fragment was never
		// created, falls to the else branch and the default back handling.
		val fragment = pagerAdapter.fragmentRefs[binding.mainPager.currentItem]?.get()
		when(fragment) {
			is BaseFragment -> {
				var handled = false
				fragment.navController?.let { navController ->
					handled = navController.popBackStack()
					// not handled: navigate to the destination again, popping it inclusively
					if(!handled) {
						// When nothing can be popped, the current destination is navigated to
						// again while it is popped inclusively, which recreates it. handled stays
						// false, so super.onBackPressed also runs afterwards.
						navController.navigate(
							navController.currentDestination!!.let { it.id },
							null,
							NavOptions.Builder()
								.setPopUpTo(navController.currentDestination!!.id, true)
								.build()
						)
					}
				}
				if(!handled) {
					super.onBackPressed()
				}
			}
			is WebPageFragment -> {
				// The web page gets the first chance to consume back; the default handling runs
				// only when it declines.
				if(!fragment.handleBackPress()) {
					super.onBackPressed()
				}
			}
			else -> super.onBackPressed()
		}
	}

	override fun onPause() {
		broadcastManager.unregisterReceiver(actionReceiver)
		super.onPause()
	}

	/**
	 * Builds one fragment per MenuTab and keeps weak references by position, so onBackPressed can
	 * find the fragment that is shown.
	 */
	inner class MainPagerAdapter: FragmentStateAdapter(supportFragmentManager, lifecycle) {
		val fragmentRefs = hashMapOf<Int, WeakReference<Fragment>>()

		override fun getItemCount() = MenuTab.values().size

		override fun createFragment(position: Int) =
			when(position) {
				0 -> // follow
					getOrCreateFragment(position) {
						TrackingFragment()
					}
				1 -> // send
					getOrCreateFragment(position) {
						SendFragment()
					}
				2 -> // find
					getOrCreateFragment(position) {
						FinderFragment()
					}
				3 -> // welrario
					getOrCreateFragment(position) {
						BaseFragment.newInstance(
							R.layout.content_welrario_base,
							R.id.toolbar_welrario,
							R.id.nav_host_welrario
						)
					}
				else -> // more
					getOrCreateFragment(4) {
						BaseFragment.newInstance(R.layout.content_more_base, R.id.toolbar_more, R.id.nav_host_more)
					}
			}

		/**
		 * Returns the cached fragment while it is still reachable. Otherwise it creates a new one,
		 * and only the new one is stored.
		 */
		fun getOrCreateFragment(
			position: Int,
			newFragment: () -> Fragment
		): Fragment =
			fragmentRefs[position]?.get()?: newFragment()
				.also { fragmentRefs[position] = WeakReference(it) }
	}

	/**
	 * Always throws, naming the view by its resource name; getResourceName itself throws
	 * Resources.NotFoundException for an unknown id.
	 */
	private fun missingView(view: View, idRes: Int): Nothing {
		val resourceName = view.resources.getResourceName(idRes)

		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	companion object {

		/**
		 * Milliseconds: the trigger-URL broadcast waits 800 ms, and the welrario reset waits 5000
		 * ms.
		 */
		const val TRIGGER_URL_DELAY = 800L
		const val WELRARIO_TAB_DELAY = 5000L
	}
}
