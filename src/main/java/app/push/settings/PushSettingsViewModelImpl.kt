/*
 * Drives a push-settings screen: holds the editable toggles as LiveData view state and sends
 * one-shot events to the view. start() loads the stored settings and login state into a Loaded
 * state and, at the same time, refreshes the push configuration. onSettingChanged() then edits
 * that Loaded copy, keeping the "all" toggle consistent with its four children. onSave() tracks
 * the choices, stores them locally and, when logged in, updates them remotely before closing.
 * Editing and saving do nothing until the state is Loaded.
 */
package app.push.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tracking.PushServicesEvent
import app.main.usecase.ConnectivityChecker
import app.push.settings2.PushDependencies
import app.push.settings2.UpdatePushConfigCoroutine
import app.push.settings2.UpdatePushSettingsCoroutine
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase
import de.zaldelor.dhlpaket.settings.push.PushSettingsRepository
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushSettingsViewModelImpl(
    private val pushSettingsRepository: PushSettingsRepository,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val updateSettingsUseCase: PushDependencies,
    private val briefaviseSupportUseCase: BriefaviseSupportUseCase,
    private val isConnectedOrConnectingUseCase: ConnectivityChecker,
) : PushSettingsViewModel() {

    /**
     * Begins as Loading, so setting changes and saves made before start() publishes a Loaded state
     * are ignored.
     */
    private val mutableState = MutableLiveData<ViewState>(ViewState.Loading.INSTANCE)
    override fun getState(): LiveData<ViewState> = mutableState

    /**
     * Has no initial value and holds only the latest event, so an event not yet observed is
     * replaced by the next one.
     */
    private val mutableEvent = MutableLiveData<Event2>()
    override fun getEvents(): LiveData<Event2> = mutableEvent

    override fun onSettingChanged(settingId: Int, enabled: Boolean) {
        // Reads the current state once, and every branch builds its new state from this snapshot.
        // Any setting id not listed below is ignored.
        when (val state = state.value) {
            is ViewState.Loaded -> {
                when (settingId) {
                    R.id.settings_all -> {
                        // Turning "all" on switches all four children on. Turning it off clears
                        // only the "all" flag and leaves each child as it was.
                        if (enabled) {
                            state.applyToData {
                                val s = copy(
                                    settings = settings.copy(
                                        childAll = enabled,
                                        child1 = enabled,
                                        child2 = enabled,
                                        child3 = enabled,
                                        child4 = enabled,
                                    )
                                )
                                s
                            }
                        } else {
                            state.applyToData { copy(settings = settings.copy(childAll = enabled)) }
                        }
                    }
                    R.id.settings_general -> state.applyToData { copy(settings = settings.copy(general = enabled)) }
                    // Switching a child off forces "all" off, while switching it on leaves "all"
                    // untouched. For example, with childAll=true, turning child1 off gives
                    // childAll=false, and turning child1 back on keeps childAll=false.
                    R.id.settings_child1 -> state.applyToData {
                        copy(
                            settings = settings.copy(
                                child1 = enabled,
                                childAll = applyDependency(enabled, settings.childAll)
                            )
                        )
                    }
                    R.id.settings_child2 -> state.applyToData {
                        copy(
                            settings = settings.copy(
                                child2 = enabled,
                                childAll = applyDependency(enabled, settings.childAll)
                            )
                        )
                    }
                    R.id.settings_child3 -> state.applyToData {
                        copy(
                            settings = settings.copy(
                                child3 = enabled,
                                childAll = applyDependency(enabled, settings.childAll)
                            )
                        )
                    }
                    // child4 pulls "all" down only when letterSupport is set. Otherwise "all"
                    // keeps its value whatever child4 becomes.
                    R.id.settings_child4 -> state.applyToData {
                        copy(
                            settings = settings.copy(
                                child4 = enabled,
                                childAll = if (letterSupport) applyDependency(enabled, settings.childAll) else settings.childAll,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Emits Finish and moves to Idle. Once the state is no longer Loaded, later setting changes
     * and saves have no effect.
     */
    override fun refresh() {
        mutableEvent.value = Event2.Finish.INSTANCE
        mutableState.value = ViewState.Idle.INSTANCE
    }

    override fun onSave() {
        val state = state.value
        if (state is ViewState.Loaded) {
            val settings = state.settings
            val loggedIn = state.loggedIn

            // GENERAL is always tracked. The three delivery events are tracked only when the
            // loaded state says logged in, and child4 is never tracked.
            PushServicesEvent(
                PushServicesEvent.PushService2.GENERAL,
                settings.general.toStatus()
            ).send()

            if (loggedIn) {
                PushServicesEvent(
                    PushServicesEvent.PushService2.DELIVERY_COMPLETED,
                    settings.child1.toStatus()
                ).send()
                PushServicesEvent(
                    PushServicesEvent.PushService2.DELIVERY_DATE,
                    settings.child2.toStatus()
                ).send()
                PushServicesEvent(
                    PushServicesEvent.PushService2.DELIVERY_TODAY,
                    settings.child3.toStatus()
                ).send()
            }
            // Stored locally before the remote update starts, so the local copy remains even if
            // that update fails.
            pushSettingsRepository.put(state.settings)

            viewModelScope.launch {
                // Login is checked again here instead of being read from the loaded state, so the
                // remote path follows the current session.
                if (isLoggedInUseCase()) {
                    val scope = this
                    // Runs on the dispatcher of updateSettingsUseCase. On success its callback
                    // closes the screen. On failure it shows a message and leaves the state
                    // Loaded, so the user can save again.
                    withContext(updateSettingsUseCase.dispatcher,
                        UpdatePushSettingsCoroutine(
                            updateSettingsUseCase,
                            scope, { stored: Boolean ->
                            if (stored) {
                                mutableEvent.value = Event2.Close.INSTANCE
                                mutableState.value = ViewState.Idle.INSTANCE
                            } else {
                                mutableEvent.value = Event2.ShowMessage(R.string.status_push_store_failure)
                            }
                        }, null) as suspend CoroutineScope.() -> Any?
                    )
                } else {
                    // When logged out, only the local save applies and the screen closes at once.
                    mutableEvent.value = Event2.Close.INSTANCE
                    mutableState.value = ViewState.Idle.INSTANCE
                }
            }
        }
    }

    /**
     * Both coroutines start together, and neither waits for the other.
     */
    override fun start() {
        viewModelScope.launch {
            // The login check runs twice: once for the loggedIn flag and once for
            // briefaviseSupportUseCase, which also receives true when the device is offline.
            mutableState.value = ViewState.Loaded(
                pushSettingsRepository.get(),
                isLoggedInUseCase(),
                briefaviseSupportUseCase(
                    isLoggedInUseCase(),
                    !isConnectedOrConnectingUseCase.isOnline()
                ),
            )
        }
        viewModelScope.launch {
            val isLoggedIn = isLoggedInUseCase()
            // When UpdatePushConfigCoroutine invokes its callback, a new StartCoroutine receives
            // the same dependencies and mutableState itself, so state can be published from there
            // as well.
            withContext(updateSettingsUseCase.dispatcher,
                UpdatePushConfigCoroutine(
                    isLoggedIn,
                    updateSettingsUseCase,
                    viewModelScope, {
                    viewModelScope.launch { StartCoroutine(pushSettingsRepository, briefaviseSupportUseCase, isLoggedInUseCase, isConnectedOrConnectingUseCase, mutableState).run() }
                }, null) as suspend CoroutineScope.() -> Any?
            )
        }
    }

    /**
     * Replaces the view state with the block's result. The block runs with the Loaded state as its
     * receiver, so copy() keeps every field it does not name.
     */
    fun ViewState.Loaded.applyToData(block: ViewState.Loaded.() -> ViewState.Loaded) {
        mutableState.value = block()
    }

    /**
     * Maps a toggle to a tracking status: true becomes ON and false becomes OFF.
     */
    fun Boolean.toStatus(): PushServicesEvent.PushServiceStatus =
        if (this) PushServicesEvent.PushServiceStatus.ON else PushServicesEvent.PushServiceStatus.OFF

    // "All" stays on only while the changed child setting is enabled
    private fun applyDependency(dependency: Boolean, value: Boolean) = if (!dependency) false else value
}
