/*
 * View model that turns connectivity statuses from ConsumerStateManager into ToolbarViewData and
 * forwards toolbar back and cancel clicks to that manager. It registers its status listener when
 * constructed and removes it in onStop, and it hands itself out through the narrower input and
 * output interfaces.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.process.model.ConnectivityStatus

class ConsumerToolbarViewModel(
    private val stateManager: ConsumerStateManager
) : ViewModel(),
    ConsumerToolbarViewModelInput,
    ConsumerToolbarViewModelOutput,
    LifecycleAware {

    private val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * It starts with an empty locker and Disconnected, so observers receive a value before the
     * first status arrives.
     */
    override val viewData: MutableLiveData<ToolbarViewData> = MutableLiveData(ToolbarViewData())

    /**
     * postValue lets the state manager call this from any thread, and only the latest pending
     * value reaches the main thread.
     */
    private val connectivityStatusListener: (ConnectivityStatus) -> Unit = { newStatus ->
        logger.info("sdkConnectivityStatusListener ${newStatus.lockerName}/${newStatus.appConnectivity}.")
        viewData.postValue(
            ToolbarViewData(
                locker = newStatus.lockerName, appConnectivity = newStatus.appConnectivity
            )
        )
    }

    init {
        stateManager.registerConnectivityStatusListener(connectivityStatusListener)
    }

    override fun onBackClicked() {
        stateManager.back()
    }

    override fun onCancelClicked() {
        stateManager.abort()
    }

    /**
     * After this, no further statuses are posted, and nothing in this class registers the listener
     * again.
     */
    override fun onStop() {
        stateManager.removeConnectivityStatusListener(connectivityStatusListener)
    }

    /**
     * Both properties return this same instance, typed as the input or the output interface.
     */
    val input: ConsumerToolbarViewModelInput
        get() = this
    val output: ConsumerToolbarViewModelOutput
        get() = this

}
