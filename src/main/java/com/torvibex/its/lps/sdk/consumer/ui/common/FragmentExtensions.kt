/*
 * Extension functions for fragments that collect flows tied to the view lifecycle and join string
 * resources into one text. collectWhen launches in the view lifecycle scope and runs
 * repeatOnLifecycle. Collection is cancelled when the view drops below the given state and
 * restarts when the view reaches it again. The job ends when the view is destroyed. Call these
 * only after the view exists, because viewLifecycleOwner throws before then.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

/**
 * Helper functions for [Fragment]s
 */

/**
 * Launch coroutines, and call [block] every time [state] is updated.
 *
 * [lifeCycleState] represents the minimum state that the fragment must have to run.
 */
fun <S> Fragment.collectWhen(
    lifeCycleState: Lifecycle.State = Lifecycle.State.STARTED,
    state: Flow<S>,
    block: (S) -> Unit
): Job = viewLifecycleOwner.lifecycleScope.launch {
    // Every restart logs and collects again from the start, so block can see values again if the
    // flow replays them.
    viewLifecycleOwner.repeatOnLifecycle(lifeCycleState) {
        LoggerFactory.getLogger(this@collectWhen::class.simpleName).info("collect start state: $state")
        state.collect {
            block(it)
        }
    }
}

fun <S> Fragment.collectWhenCreated(
    state: Flow<S>,
    block: (S) -> Unit
): Job = collectWhen(lifeCycleState = Lifecycle.State.CREATED, state, block)

fun <S> Fragment.collectWhenStarted(
    state: Flow<S>,
    block: (S) -> Unit
): Job = collectWhen(lifeCycleState = Lifecycle.State.STARTED, state, block)

fun Fragment.lineSeparatedText(
    @StringRes vararg stringRes: Int
) = StringBuilder().apply {
    stringRes.forEachIndexed { i, id ->
        append(this@lineSeparatedText.resources.getString(id))
        // Adds the platform separator after every entry except the last. For example, ids for "a",
        // "b" and "c" give "a", newline, "b", newline, "c". No ids give an empty string.
        if ((stringRes.size - 1) != i) append(System.getProperty("line.separator"))
    }
}.toString()
