package feature.consumer.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import bx.system.Preferences
import bx.system.ui.Message
import com.torvibex.lps.api.LpsApiModule
import com.torvibex.lps.base.DecoratedDrawerMenu
import com.torvibex.lps.base.FeatureBaseActivity
import com.torvibex.lps.base.addFragment
import com.torvibex.lps.base.decorate
import com.torvibex.lps.base.overlayFragment
import com.torvibex.lps.base.permissions.UserConsent
import com.torvibex.lps.base.showRootFragment
import com.sytara.consumer.sdk.R
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import common.android.loggingExceptionHandler
import common.ui.dialog.Dialogs
import feature.consumer.main.ConsumerChooseModule.Action
import feature.consumer.main.ConsumerChooseViewModel.Data
import feature.consumer.main.ConsumerChooseViewModel.Effect
import feature.consumer.main.ConsumerChooseViewModel.Effect.AskPermission
import feature.consumer.main.ConsumerChooseViewModel.Effect.CallSupport
import feature.consumer.main.ConsumerChooseViewModel.Effect.CheckPermissions
import feature.consumer.main.ConsumerChooseViewModel.Effect.LogOut
import feature.consumer.main.ConsumerChooseViewModel.Effect.Proceed
import feature.consumer.main.ConsumerChooseViewModel.Screen
import feature.consumer.main.license.LicenseFragment
import feature.consumer.receipt.view.ConsumerReceiptFragment
import feature.webview.WebViewFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import toolkit.android.base.view.ext.find
import toolkit.android.base.view.ext.findChild
import toolkit.android.base.view.ext.log
import toolkit.android.base.view.ext.removeFromParent

class ConsumerChooseActivity : FeatureBaseActivity(R.layout.consumer_main_activity), NavigationView.OnNavigationItemSelectedListener {

  private val lpsApi = LpsApiModule
  private val dialogs by inject<Dialogs>()
  private val preferences by inject<Preferences>()
  private val contextAction: (Activity, Action) -> Unit = { activity, action -> ConsumerChooseModule.contextAction(activity, action) }

  /**
   * Lazy so the lookup runs on first use in onCreate, after super.onCreate.
   */
  private val drawerLayout by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { findViewById<DrawerLayout>(R.id.drawer_layout) }
  private lateinit var navigationView: NavigationView
  private lateinit var toggle: ActionBarDrawerToggle
  private val invoiceTooltip = InvoiceTooltip(this)
  private lateinit var drawerMenu: DecoratedDrawerMenu

  private var model: ConsumerChooseViewModel? = null
  /**
   * With SupervisorJob, one failing launch doesn't cancel the others; its error goes to the
   * logging handler.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + loggingExceptionHandler)

  private val tracking = DrawerTracking(lpsApi, this)

  private fun checkPermissions() = UserConsent.check(
    this,
    arrayOf(
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION
    )
  )

  private fun handle(effect: Effect) {
    when (effect) {
      is Proceed -> contextAction(this, effect.action)
      // The model gets the current permission state, with no prompt.
      CheckPermissions -> model?.onPermissionsChecked(checkPermissions())
      AskPermission -> AskPermissionActivity.startActivityForResult(this)
      CallSupport -> triggerSupportCall()
      LogOut -> onLogOut()
    }
  }

  private fun onLogOut() {
    autoDispose(dialogs.show(Dialogs.Request.Alert(this, Message.Res(R.string.consumer_main_log_out), R.string.consumer_main_log_out_title, R.string.dialog_yes, android.R.string.cancel)) {
      if (it == Dialogs.Result.Positive) {
        val callback = CompletableDeferred<Unit>()
        contextAction(this, Action.UserLogOut(callback))
        // Refresh the drawer only after the logout action completes the callback, so the logout
        // item and header show the logged-out state.
        scope.launch {
          callback.await()
          updateNavigation()
        }
      }
    }, "dialog")
  }

  private fun triggerSupportCall() {
    val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(getString(R.string.consumer_menu_contact_call_number)) }
    startActivity(intent)
  }

  private fun update(data: Data) {
    log { data }
    when (val screen = data.screen) {
      Screen.Choose -> showRootFragment(ConsumerMainChooseScreen())
      Screen.ChooseLastMile -> overlayFragment(ConsumerMainChooseLastMileScreen(), R.id.drawer_layout)
      Screen.MoreInfo -> addFragment(ConsumerMainMoreInfoScreen())
      Screen.ReceiptList -> addFragment(ConsumerReceiptFragment())
      Screen.License -> addFragment(LicenseFragment().setVersion(ConsumerChooseModule.version))
      Screen.DataProcessing -> addFragment(DataProcessingFragment())
      Screen.HelpAndContact -> addFragment(SubmenuFragment.newInstance(menu = R.menu.consumer_main_menu_help_and_contact, title = R.string.consumer_menu_help_and_contact))
      is Screen.WebPage -> addFragment(WebViewFragment.newInstance(onlineUrl = screen.data.onlineUrl, offlineUrl = screen.data.offlineUrl, titleId = screen.data.title))
    }
    // Each data update sets the toolbar icon from the screen's flag, so back-capable screens show
    // the back arrow.
    if (data.screen.showBackIcon)
      drawerMenu.showBackIcon()
    else
      drawerMenu.showMenuIcon()
  }

  fun updateNavigation() {
    val isLoggedIn = lpsApi.isLoggedIntoLastMile()
    val menuItem = navigationView.menu.findItem(R.id.nav_item_logout)
    menuItem.isVisible = isLoggedIn

    // Drop the current header first: this runs on every resume, and headers would otherwise pile
    // up.
    navigationView.getHeaderView(0)?.let { view ->
      navigationView.removeHeaderView(view)
    }

    val userId = lpsApi.lastMileUserId()
    // A null or blank user id gets the anonymous header; otherwise the id is shown in the post
    // number label.
    val view = if (userId.isNullOrBlank()) {
      // inflateHeaderView already attaches the view, so it is detached here before addHeaderView
      // re-adds it; a view with a parent can't be added again.
      navigationView.inflateHeaderView(R.layout.consumer_main_menu_header_anonymous).apply { removeFromParent() }
    } else {
      navigationView.inflateHeaderView(R.layout.consumer_main_menu_header).apply {
        findChild<MaterialTextView>(R.id.lbPostNumber).text = userId
        removeFromParent()
      }
    }

    navigationView.addHeaderView(view)

    // Check invoices for showing tooltip
    scope.launch {
      val areInvoicesAvailable = ConsumerChooseModule.hasInvoices()
      val tooltipShown = preferences.get("shown", false)
    }
  }

  override fun getFragment(): Fragment = ConsumerMainChooseScreen()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      // Permissions are re-checked on return instead of relying on the result code, so the model
      // sees the real grant state.
      AskPermissionActivity.isResult(requestCode) -> model?.onPermissionsUserGranted(checkPermissions())
    }
  }

  override fun onBackPressed() {
    when {
      // Back goes to the model only when it asks for it; otherwise the activity's default back
      // handling runs.
      model?.wantsBackPress() == true -> model?.onBackPress()
      else -> super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    navigationView = find(R.id.navigation_view)

    toggle = ActionBarDrawerToggle(this, drawerLayout, find<Toolbar>(R.id.toolbar), 0, 0)
    drawerLayout.addDrawerListener(toggle)
    toggle.syncState()
    // When the toolbar shows a back arrow instead of the drawer icon, its click acts as a back
    // press.
    toggle.toolbarNavigationClickListener = View.OnClickListener { onBackPressed() }

    drawerMenu = decorate(drawerLayout, toggle)

    navigationView.setNavigationItemSelectedListener(this)
    drawerLayout.addDrawerListener(invoiceTooltip)
    drawerLayout.addDrawerListener(tracking)

    model(ConsumerChooseViewModel::class).also {
      it.create(savedInstanceState)
      it.observe(this, this::update)
      it.observeEffects(this, this::handle)
      model = it
    }

    // A notification code in the launch intent starts the digital shipment flow. A credentials
    // token starts the last-mile flow as a pair with the mtan, whose value is null if that extra
    // is missing.
    intent.getStringExtra("notification_code")?.let { code ->
      contextAction(this, Action.DigitalShipmentChosen(code))
    }

    (intent.getStringExtra("credentials_token")?.let { token ->
      (intent.getStringExtra("credentials_mtan")).let { token to it }
    })?.let { params ->
      contextAction(this, Action.LastMileChosen(params))
    }
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    model?.onMenuItemIdSelected(item.itemId)
    drawerLayout.closeDrawer(Gravity.START)
    // Returning false leaves the tapped item unselected in the drawer.
    return false
  }

  override fun onResume() {
    super.onResume()
    updateNavigation()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The model's state is written into the same bundle that create() reads.
    model?.onSaveInstanceState(outState)
  }
}
