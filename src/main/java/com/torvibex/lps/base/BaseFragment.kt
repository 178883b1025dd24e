/*
 * Provides a fragment base that runs coroutines in a main-thread scope with an exception handler,
 * looks up view models scoped to itself or its activity, and shows alert dialogs. Jobs and dialog
 * disposables are kept in two tag-keyed maps. Registering under a tag first cancels or disposes
 * whatever already held that tag. onStop clears both maps and cancels the remaining child
 * coroutines, while onDestroy cancels the scope itself. Title overrides prefer a toolbar_title
 * text view and fall back to the support action bar.
 */
package com.torvibex.lps.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bx.system.Disposable
import bx.system.ui.Message
import com.sytara.consumer.sdk.R
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.plus
import platform.coroutines.coroutineExceptionHandler
import platform.logging.Logger
import platform.ui.dialogs.Dialogs
import tools.log.core.kotlin.ext.logDebug
import tools.log.core.kotlin.ext.logInfo
import tools.log.core.kotlin.ext.toLog

abstract class BaseFragment(@LayoutRes private val layout: Int? = null, val dialogs: Dialogs = Dialogs()) : Fragment(),
    CoroutineScope by MainScope() + coroutineExceptionHandler {

    /**
     * Holds at most one job per tag, because autoCancelJob cancels the previous job under the same
     * tag before storing the new one.
     */
    private val taggedCancelables: MutableMap<String, Job> = mutableMapOf()
    private val taggedUiDisposables: MutableMap<String, Disposable> = mutableMapOf()

    fun <T : ViewModel> activityModel(type: KClass<T>) = activityModel(type.java)

    inline fun <reified T : ViewModel> activityModel() = activityModel(T::class)

    fun <T : ViewModel> model(type: KClass<T>) = model(type.java)

    inline fun <reified T : ViewModel> model() = model(T::class)

    /**
     * Returns null when the fragment has no activity; otherwise the model instance is shared with
     * the activity and its other fragments.
     */
    fun <T : ViewModel> activityModel(type: Class<T>): T? {
        return activity?.let { ViewModelProvider(it).get(type) }
    }

    /**
     * The model is scoped to this fragment, so the same instance comes back across configuration
     * changes.
     */
    fun <T : ViewModel> model(type: Class<T>): T {
        return ViewModelProvider(this).get(type)
    }

    /**
     * @param callback executed after the dialog is closed
     */
    fun alert(message: Message, positive: Int = android.R.string.ok, callback: () -> Unit = {}) =
        activity?.let { activity ->
            alert(Dialogs.Params.Alert(activity, message, positive = positive), callback)
        }

    /**
     * Every alert is tagged "dialog", so showing a second alert disposes the first; the callback
     * runs only on a Closed result.
     */
    fun alert(params: Dialogs.Params.Alert, callback: () -> Unit = {}) =
        dialogs.show(params) { result ->
            if (result is Dialogs.Result.Closed) callback()
        }.autoDisposeUi("dialog")
            .also {
                logInfo {
                    "alert ${params.title?.let { params.context.getString(it) }} ${params.message?.resolve(params.context)}"
                }
            }

    /**
     * When detached, this returns null without reporting or alerting; a non-null cause is reported
     * before the alert appears.
     */
    fun showDisconnectAlert(cause: Throwable? = null, callback: () -> Unit) = activity?.let { activity ->
        cause?.let { Logger.report(cause) }
        alert(
            Dialogs.Params.Alert(
                activity,
                Message.Res(R.string.error_disconnect),
                R.string.error_disconnect_title,
                R.string.error_disconnect_ok
            ), callback
        )
    }


    /**
     * By default, closing the alert finishes the host activity; the cause is logged only after the
     * dialog is shown.
     */
    fun showAlertDialog(cause: Throwable, callback: () -> Unit = {
        activity?.finish()
    }) = activity?.let { activity ->
        alert(Dialogs.Params.Alert(activity, cause.toErrorMessage(), positive = android.R.string.ok), callback)
            .also { cause.toLog() }
    }

    fun clearTitle() {
        overrideTitle("")
    }

    fun overrideTitle(title: String) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // With a toolbar_title view, the text goes there and the action bar's own title is hidden;
        // otherwise the action bar shows the title itself.
        activity?.findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = title
            actionBar?.setDisplayShowTitleEnabled(false)
        } ?: actionBar?.run {
            this.title = title
            setDisplayShowTitleEnabled(true)
        }
    }

    fun overrideTitle(@StringRes resId: Int) {
        overrideTitle(getString(resId))
    }

    /**
     * Replacing keeps only the newest job per tag; for example, registering two jobs under "load"
     * cancels the first.
     */
    fun Job.autoCancelJob(tag: String): Job {
        cancelJob(tag)
        taggedCancelables[tag] = this
        return this
    }

    fun Disposable.autoDisposeUi(tag: String): Disposable {
        disposeUi(tag)
        taggedUiDisposables[tag] = this
        return this
    }

    @JvmName("autoCancelJobTagged")
    fun autoCancelJob(job: Job, tag: String): Job = job.autoCancelJob(tag)

    @JvmName("autoDisposeUiTagged")
    fun autoDisposeUi(disposable: Disposable, tag: String): Disposable = disposable.autoDisposeUi(tag)

    /**
     * The entry is removed first, so onStop never touches this job again; a message is logged only
     * if the job was still active.
     */
    fun cancelJob(tag: String) = taggedCancelables.remove(tag)?.let { job ->
        if (job.isActive)
            logDebug { "CANCELLED $tag" }
        if (!job.isCancelled)
            job.cancel()
    }

    /**
     * Only items not already disposed are disposed and logged.
     */
    fun disposeUi(tag: String) {
        taggedUiDisposables.remove(tag)?.let { item ->
            if (item.disposed.not()) {
                item.dispose()
                logDebug { "DISPOSED $tag" }
            }
        }
    }

    /**
     * With no layout id, the default Fragment behaviour applies; attachToRoot is false because the
     * fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layout?.let {
            inflater.inflate(it, container, false)
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Cancels the whole scope, unlike onStop, which cancels only its children and leaves the scope
     * usable after a restart.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.cancel()
    }

    override fun onStop() {
        // The keys are copied into a list because disposeUi removes each entry from the map during
        // the loop.
        taggedUiDisposables.keys.toList().forEach(::disposeUi)
        taggedUiDisposables.clear()
        taggedCancelables.keys.toList().forEach(::cancelJob)
        taggedCancelables.clear()
        // Also stops coroutines launched without a tag, while the scope's own job stays active.
        coroutineContext.cancelChildren()
        super.onStop()
    }

    /**
     * Runs the block only when the fragment has an activity; otherwise it logs instead of
     * throwing.
     */
    fun withActivity(block: (FragmentActivity) -> Unit) {
        activity?.let(block) ?: Logger.log(null, "null activity")
    }
}
