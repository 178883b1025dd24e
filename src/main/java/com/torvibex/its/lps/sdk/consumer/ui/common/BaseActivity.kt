/*
 * Hosts a multi-step consumer flow in one activity: it obtains a view model by class, passes it
 * user credentials from the launching intent, and observes its screen-state stream. Each emitted
 * ScreenState is routed by type to an open handler, so subclasses can override the flow-specific
 * branches. The common handlers turn states into fragments in the container, bottom sheets or
 * dialogs, or close the activity. The fragment helpers at the bottom skip or replace fragments by
 * class or tag, so the same state arriving again does not stack duplicates.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.redux.AbortableScreenState
import com.torvibex.its.lps.sdk.consumer.redux.CommonScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort.ConfirmAbortDialog
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment.ConsumerConnectionEstablishmentFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help.ConnectionProblemHelpFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.EnsureRequirementsFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info.FirstUseInfoFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error.ConsumerGeneralErrorFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint.PermissionHintFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost.ConnectionLostBottomSheetFragment
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem.ConnectionErrorBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The view model class is given by the subclass; the layout defaults to a container layout that
 * must provide R.id.container for showFragment.
 */
abstract class BaseActivity<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val layout: Int = R.layout.container_activity,
) : AppCompatActivity() {

    /**
     * Lazy, and keyed by javaClass, so log lines carry the concrete subclass name rather than
     * BaseActivity.
     */
    val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }
    /**
     * Assigned first in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before injectUserCredentials and the observe call, since both read viewModel.
        viewModel = getViewModel(clazz = viewModelClass)
        injectUserCredentials()
        // The content view is set before observing, so the container exists when handlers call
        // showFragment.
        setContentView(layout)
        // Fills the window with a dimming color behind the flow's fragments and sheets.
        window.setBackgroundDrawableResource(R.color.lps_dimming_background)
        (viewModel as? BaseProcessViewModel)?.screenState?.observe(this, this::handleScreenStates)
    }

    /**
     * Only the four listed families are routed; a state of any other type is logged and otherwise
     * ignored.
     */
    private fun handleScreenStates(screenState: ScreenState) {
        logger.info("handleScreenStates: screenState=$screenState")
        when (screenState) {
            is CommonScreenState -> handleCommonScreenStates(screenState)
            is LastMileScreenState -> handleLastMileScreenStates(screenState)
            is NotifiedShipmentScreenState -> handleNotifiedShipmentScreenStates(screenState)
            is FirstMileScreenState -> handleFirstMileScreenStates(screenState)
        }
    }

    /**
     * Empty by default, so first-mile states do nothing unless a subclass overrides this.
     */
    open fun handleFirstMileScreenStates(screenState: FirstMileScreenState) {
        // to implement in subclasses
    }

    open fun handleLastMileScreenStates(screenState: LastMileScreenState) {
        // to implement in subclasses
    }

    open fun handleNotifiedShipmentScreenStates(screenState: NotifiedShipmentScreenState) {
        // to implement in subclasses
    }

    /**
     * Overridable as a whole; a subclass that overrides this bypasses all three common handlers
     * below unless it calls super.
     */
    open fun handleCommonScreenStates(screenState: CommonScreenState) {
        when (screenState) {
            is GeneralScreenState -> handleGeneralScreenStates(screenState)
            is ConnectingScreenState -> handleConnectingScreenStates(screenState)
            is ErrorScreenState -> handleErrorScreenStates(screenState)
        }
    }

    /**
     * Every branch goes through showFragment, so a repeated state that already shows the same
     * fragment class leaves it in place.
     */
    open fun handleConnectingScreenStates(screenState: ConnectingScreenState) {
        logger.info("handleConnectingScreenStates: screenState=$screenState")
        when (screenState) {
            is ConnectingScreenState.ConsumerConnectionEstablishment -> {
                showFragment(ConsumerConnectionEstablishmentFragment::class) {
                    ConsumerConnectionEstablishmentFragment()
                }
            }

            is ConnectingScreenState.FirstUseScreen -> {
                showFragment(FirstUseInfoFragment::class) {
                    FirstUseInfoFragment()
                }
            }

            is ConnectingScreenState.PermissionHintScreen -> {
                showFragment(PermissionHintFragment::class) {
                    PermissionHintFragment()
                }
            }

            is ConnectingScreenState.RequestPermissionScreen -> {
                showFragment(EnsureRequirementsFragment::class) {
                    EnsureRequirementsFragment()
                }
            }
        }
    }

    /**
     * Error states use two presentations: full-screen fragments in the container, or bottom sheets
     * shown over the current screen.
     */
    open fun handleErrorScreenStates(screenState: ErrorScreenState) {
        logger.info("handleCommonScreenStates: screenState=$screenState")
        when (screenState) {
            is ErrorScreenState.GeneralErrorScreen -> {
                // Clears every fragment, including open sheets and dialogs, so the error screen
                // stands alone.
                removeAllFragments()
                // The removals were committed asynchronously, so they are forced to run now,
                // before the error fragment is added to the container.
                supportFragmentManager.executePendingTransactions()
                showFragment(ConsumerGeneralErrorFragment::class) {
                    ConsumerGeneralErrorFragment()
                }
            }

            is ErrorScreenState.ConnectionErrorScreen -> {
                // With removeBottomSheetsBeforeAdding, an already shown connection sheet is
                // removed first, so the new sheet replaces it instead of being skipped by the tag
                // check.
                addBottomSheetDialogFragment(
                    { ConnectionErrorBottomSheetFragment() },
                    ConnectionErrorBottomSheetFragment::class.toString(),
                    removeBottomSheetsBeforeAdding = true
                )
            }

            is ErrorScreenState.ConnectionLostScreen -> {
                addBottomSheetDialogFragment(
                    { ConnectionLostBottomSheetFragment() },
                    ConnectionLostBottomSheetFragment::class.toString(),
                    removeBottomSheetsBeforeAdding = true
                )
            }

            is ErrorScreenState.ConnectionErrorHelp -> {
                showFragment(ConnectionProblemHelpFragment::class) {
                    ConnectionProblemHelpFragment()
                }
            }
        }
    }

    /**
     * Empty clears the screen but keeps the activity; Abort also finishes it.
     */
    open fun handleGeneralScreenStates(screenState: GeneralScreenState) {
        logger.info("handleGeneralScreenStates: screenState=$screenState")
        when (screenState) {
            is GeneralScreenState.Empty -> {
                removeAllFragments()
            }

            is GeneralScreenState.Abort -> {
                removeAllFragments()
                finish()
            }
        }
    }

    /**
     * Shows the confirm dialog when the flag is set and removes it otherwise, so the dialog
     * follows the flag on each emitted state; the class-based tag ties both calls to the same
     * instance.
     */
    fun handleShowConfirmAbort(screenState: AbortableScreenState) {
        if (screenState.showConfirmAbort) {
            addDialogFragment({ ConfirmAbortDialog() }, ConfirmAbortDialog::class.toString())
        } else {
            removeFragmentByTag(ConfirmAbortDialog::class.toString())
        }
    }

    /**
     * Only a BaseProcessViewModel receives credentials; any other view model type is left
     * untouched.
     */
    private fun injectUserCredentials() {
        if (viewModel !is BaseProcessViewModel) {
            return
        }
        logger.debug("injectUserCredentials: injecting UserCredentials into view model")
        (viewModel as BaseProcessViewModel).onUserCredentialsAvailable(intent.getLockerUserCredentials())
    }

    @SuppressLint("CommitTransaction")
    private fun removeAllBottomSheetDialogFragment() {
        logger.info("removeAllBottomSheetDialogFragment")
        // Only BaseBottomSheetDialogFragment subclasses are removed; other dialogs, such as
        // ConfirmAbortDialog, stay.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseBottomSheetDialogFragment<*, *>) {
                logger.info("removeAllBottomSheetDialogFragment removing: ${fragment.javaClass.canonicalName}")
                // Each removal is its own commit, which runs later unless pending transactions are
                // executed.
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun removeAllFragments() {
        // Every fragment the manager holds is removed, each in a separate asynchronous commit.
        supportFragmentManager.fragments.forEach { fragment ->
            logger.info("removeAllFragments fragment: ${fragment.javaClass.canonicalName}")
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    fun addBottomSheetDialogFragment(
        bottomSheetDialogFragmentFactory: () -> BottomSheetDialogFragment,
        tag: String,
        modal: Boolean = true,
        removeBottomSheetsBeforeAdding: Boolean = false
    ) {
        // Removal happens before the tag lookup; without executePendingTransactions, a sheet still
        // pending removal would be found by tag and no new sheet would be shown.
        if(removeBottomSheetsBeforeAdding) {
            removeAllBottomSheetDialogFragment()
            supportFragmentManager.executePendingTransactions()
        }
        // The tag guards against duplicates: if a fragment with this tag exists, the factory is
        // never invoked.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            bottomSheetDialogFragmentFactory.invoke().also { bottomSheetDialogFragment ->
                bottomSheetDialogFragment.isCancelable = !modal
                bottomSheetDialogFragment.show(supportFragmentManager, tag)
            }
        }
    }

    fun addDialogFragment(
        dialogFragmentFactory: () -> DialogFragment,
        tag: String,
        modal: Boolean = true
    ) {
        // Same duplicate guard as for bottom sheets, but there is no option to clear other dialogs
        // first.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            dialogFragmentFactory.invoke().also { dialogFragment ->
                dialogFragment.isCancelable = !modal
                dialogFragment.show(supportFragmentManager, tag)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    fun removeFragmentByTag(tag: String) {
        // If no fragment has this tag, nothing happens.
        supportFragmentManager.findFragmentByTag(tag)?.also {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    @SuppressLint("CommitTransaction")
    fun showFragment(fragmentClass: KClass<out Fragment>, fragmentFactory: () -> Fragment) {
        logger.debug("showFragment: $fragmentClass")
        val container = R.id.container
        val currentFragment = supportFragmentManager.findFragmentById(container)
        // Compares exact classes. For example, if ConsumerConnectionEstablishmentFragment is
        // already in the container and that state arrives again, nothing is replaced and the
        // factory is not called. A subclass of the requested class still counts as different and
        // is replaced. An empty container gives null, so a fragment is always added.
        if (currentFragment?.javaClass != fragmentClass.java) {
            logger.debug("showFragment: creating new $fragmentClass")
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, at
            // the cost that the replacement may be lost if the activity state is restored.
            supportFragmentManager.beginTransaction()
                .replace(container, fragmentFactory.invoke())
                .commitAllowingStateLoss()
        }
    }
}
