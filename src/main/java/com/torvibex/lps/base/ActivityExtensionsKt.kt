/*
 * Sends back presses to a block while the given owner's lifecycle allows it. This only happens
 * when the activity is a ComponentActivity, so other activities register nothing.
 */
@file:JvmName("ActivityExtensionsKt")

package com.torvibex.lps.base

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

internal fun Activity.handleOnBackPressed(owner: LifecycleOwner, block: () -> Unit) {
    if (this is ComponentActivity) {
        // The callback starts enabled and is tied to the owner, so it is dropped when the owner is
        // destroyed.
        onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block()
            }
        })
    }
}
