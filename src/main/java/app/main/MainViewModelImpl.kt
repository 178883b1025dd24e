/*
 * A view model that drives the main screen through two channels: a state LiveData and a stream of
 * one-shot events. The state moves from Loading to Idle in handleBack and from Idle to Empty in
 * refresh, so these calls only take effect in that order. Most other overrides emit one fixed
 * event each. handleIntent sorts an incoming link into a tracking action. It then sends a request
 * and opens tracking, opens the link in a browser, or reports that the intent was not handled.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.event.LiveEventImpl
import app.login.PostNumberResolver
import app.main.usecase.AppConfigCache
import app.main.usecase.AppConfigStore
import app.main.usecase.ConnectivityChecker
import app.main.usecase.ExposedHolder
import app.main.usecase.HttpConfigHolder
import app.main.usecase.LaunchableTask
import app.main.usecase.MailingDependencies
import app.main.usecase.MailingGetRequestUseCase
import app.main.usecase.ShouldShowActivationReminder
import app.navigation2.NavigateToTrackingUseCase
import app.navigation2.TrackingConfig
import app.push.settings2.NoOpBooleanCallback
import app.push.settings2.StorePushSettingOnUpdate
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModelImpl(
    private val fetchAppConfig: AppConfigStore,
    private val getVersionAlerts: AppConfigCache,
    private val splashDuration: LaunchableTask,
    private val isConnectedOrConnecting: ConnectivityChecker,
    private val isDeviceRegistered: ExposedHolder,
    private val shouldShowActivationReminder: ShouldShowActivationReminder,
    private val inspectIntent: TrackingConfig,
    private val navigateToTracking: NavigateToTrackingUseCase,
    private val openInWebBrowser: OpenInWebBrowserUseCase,
    private val performMailingGetRequest: MailingDependencies,
    private val isLoginSuccessful: HttpConfigHolder,
    private val getPostNumber: PostNumberResolver,
    private val storePushSettingOnUpdate: StorePushSettingOnUpdate,
) : MainViewModel() {

    /**
     * Every event goes through setValue, so each override that posts one must be called on the
     * main thread.
     */
    private val events = LiveEventImpl<MainEvent>()
    /**
     * The state starts as Loading because handleBack checks for Loading before doing its one-time
     * setup.
     */
    private val stateLiveData: MediatorLiveData<MainStatus> =
        MediatorLiveData<MainStatus>().apply { value = MainStatus.Loading.INSTANCE }

    override fun getState(): LiveData<MainStatus> =
        stateLiveData

    override fun resetState() {
        events.setValue(MainEvent.Back.INSTANCE)
    }

    override fun getEvents(): LiveEvent<MainEvent> =
        events

    /**
     * Handles a tracking app link in the intent. Returns false if the
     * intent holds no such link.
     */
    override fun handleIntent(intent: Intent, isNewIntent: Boolean): Boolean {
        // An intent without data becomes Finished, which makes the method return false.
        val data = intent.data
        val trackingAction: TrackingConfig.TrackingAction = if (data != null) {
            // App link hosts: the configured one or any "go2app" host
            val isAppLinkHost =
                data.host?.let { inspectIntent.httpConfig.baseUrl.contains(it) } == true ||
                    data.host?.contains("go2app") == true
            // The customer path check only applies to app-link hosts. For example, a host
            // containing "go2app" with a path that starts with the customer_path string qualifies.
            val isCustomerPath = isAppLinkHost &&
                data.path?.startsWith(inspectIntent.resources.getString(R.string.customer_path)) == true
            // A customer link without a piececode becomes NoAction, so it is reported as handled
            // even though nothing happens.
            if (isCustomerPath) {
                val piececode = data.getQueryParameter("piececode")
                if (piececode != null) {
                    TrackingConfig.TrackingAction.NavigateToTracking(data, piececode)
                } else {
                    TrackingConfig.TrackingAction.NoAction.INSTANCE
                }
            } else if (TrackingConfig.HOSTS.contains(data.host) &&
                data.path?.let { TrackingConfig.PATH_PATTERN.matches(it) } == true
            ) {
                // Links on the known tracking hosts whose path matches the pattern open in-app
                // tracking when a piececode is present, and the tracking website otherwise.
                val piececode = data.getQueryParameter("piececode")
                if (piececode != null) {
                    TrackingConfig.TrackingAction.NavigateToTracking(data, piececode)
                } else {
                    TrackingConfig.TrackingAction.NavigateToTrackingWebsite(data)
                }
            } else {
                // Links on any other host or path become Finished, and the method returns false.
                TrackingConfig.TrackingAction.Finished.INSTANCE
            }
        } else {
            TrackingConfig.TrackingAction.Finished.INSTANCE
        }

        return when (trackingAction) {
            is TrackingConfig.TrackingAction.NavigateToTracking -> {
                // The method returns true at once, and navigation happens later in the coroutine.
                // withContext suspends until the mailing request for the link has run on the use
                // case's dispatcher, so navigateToTracking only starts after that request.
                viewModelScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    withContext(performMailingGetRequest.dispatcher, MailingGetRequestUseCase(performMailingGetRequest, trackingAction.uri, null) as suspend CoroutineScope.() -> Any?)
                    navigateToTracking.invoke(
                        listOf(trackingAction.piececode),
                        isNewIntent,
                    )
                }
                true
            }

            is TrackingConfig.TrackingAction.NavigateToTrackingWebsite -> {
                openInWebBrowser.invoke(trackingAction.uri)
                true
            }

            // NoAction counts as handled, so the caller treats the intent as consumed.
            TrackingConfig.TrackingAction.NoAction.INSTANCE ->
                true

            else ->
                false
        }
    }

    override fun openUrl(uri: String) {
        events.setValue(MainEvent.Message(
            uri,
        ))
    }

    override fun showAlert(path: String?, title: String?) {
        events.setValue(MainEvent.Navigate(
            path,
            title,
        ))
    }

    override fun loadData() {
        events.setValue(MainEvent.Close.INSTANCE)
    }

    override fun dismissAlert() {
        events.setValue(MainEvent.Retry.INSTANCE)
    }

    override fun handleBack() {
        // After this block the state is Idle, so repeated calls skip it. This also keeps the
        // alerts source from being added to the mediator more than once.
        if (stateLiveData.value is MainStatus.Loading) {
            stateLiveData.addSource(
                getVersionAlerts.repository.alerts,
                LoadedListObserver(this),
            )
            // The config fetch is launched without being awaited, so the state turns Idle before
            // the fetch finishes.
            viewModelScope.launch {
                fetchAppConfig.repository.fetch()
            }
            stateLiveData.value = MainStatus.Idle.INSTANCE
            // RefreshAction receives this view model and is run in viewModelScope by
            // splashDuration.
            splashDuration.launchBlock(
                viewModelScope,
                RefreshAction(this),
            )
        }
    }

    /**
     * When the state is `MainStatus.Idle`, stores the push settings of a
     * logged-in user and shows the activation reminder if needed.
     * Always sets the state to `MainStatus.Empty`.
     */
    override fun refresh() {
        // Only an exact Idle state starts the coroutine. The state is set to Empty below in every
        // case, so a second call does nothing here.
        if (stateLiveData.value == MainStatus.Idle.INSTANCE) {
            viewModelScope.launch {
                // Push settings are stored only when all of these hold: there is a current user,
                // there is no auth error, the user is logged in, the base URL is not empty and a
                // post number resolves. If any check fails, the step is skipped silently.
                with(isLoginSuccessful.store.getState()) {
                    this.currentUser
                        ?.takeIf { eAuthError == null }
                        ?.takeIf { currentUser?.isLoggedIn() == true }
                        ?.takeIf {
                            isLoginSuccessful.httpConfig.baseUrlProvider.invoke().isNotEmpty()
                        }?.let {
                            getPostNumber.resolvePostNumber()?.let { postNumber ->
                                storePushSettingOnUpdate.storePushSettings(
                                    postNumber,
                                    NoOpBooleanCallback.instance as (Boolean) -> Unit,
                                )
                            }
                        }
                }
                // The reminder check runs whether or not the push settings were stored. It is
                // forced when the device is online and suppressed when a post number is stored.
                val shouldShowActivationReminder =
                    shouldShowActivationReminder.shouldShow(
                        force = isConnectedOrConnecting.isOnline(),
                        suppressed = isDeviceRegistered.exposed.hasStoredPostNumber(),
                    )

                if (shouldShowActivationReminder) {
                    events.setValue(MainEvent.Dismiss.INSTANCE)
                }
            }
        }
        // The state is set synchronously, before the launched coroutine runs.
        stateLiveData.value = MainStatus.Empty.INSTANCE
    }

    override fun restoreState(bundle: Bundle?) {
        events.setValue(MainEvent.WebContent(bundle))
    }
}
