package de.zaldelor.dhlpaket.base.web.timeout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.web.timeout.TimeoutState
import app.web.timeout.TimeoutStateMachine
import app.web.timeout.TimeoutWatcher
import java.util.LinkedHashMap

/**
 * This is a wrapper around the [timeoutWatcher] implementation that knows about pages.
 *
 * Make sure you add an instance of this class as an observer of the parent activity lifecycle, like so:
 * ```
 * activityInstance.lifecycle.addObserver(timeoutController)
 * ```
 * This object holds the timeout state that can be observed via its [timeoutLiveData] property.
 */
class TimeoutController(
    @JvmField val timeoutWatcher: TimeoutWatcher,
    @JvmField val pageIdProvider: () -> String?,
    ) : LifecycleObserver {

    /**
     * Hold state of the controller.
     */
    @JvmField var state: State = State.ALIVE

    // region Page handling

    @JvmField var currentPageId: String? = null

    //timeout handling
    private val timeoutMonitor = TimeoutStateMachine(timeoutWatcher)

    /**
     * Timeout state live data for the activity. Observe it to get updates when the timeout active state changes.
     */
    val timeoutLiveData: LiveData<TimeoutState> = timeoutMonitor.liveDataView

    /**
     * LinkedHashMap keeps pages in the order they were first added.
     */
    @JvmField val pageStates: MutableMap<String, PageState> = LinkedHashMap()

    /** Cleared when the page is reloaded. */
    val failedUrls: MutableSet<String> = mutableSetOf()


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Marked destroyed before the page states are cleared and the watcher is stopped.
        state = State.DESTROYED
        pageStates.clear()
        timeoutWatcher.stop()
    }

    /**
     * Lifecycle state of the controller itself, separate from each page's PageState.
     */
    enum class State { ALIVE, NUMB, DESTROYED }

    /**
     * The subclasses are singleton objects, so states can be compared by identity.
     */
    sealed class PageState {
        object Active : PageState()
        object Idle : PageState()
        object Closed : PageState()
        object Unknown : PageState()
        object Registered : PageState()
    }

    companion object {

    }
}
