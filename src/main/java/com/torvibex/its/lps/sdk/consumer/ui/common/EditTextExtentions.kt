package com.torvibex.its.lps.sdk.consumer.ui.common

import android.text.TextWatcher
import android.widget.EditText

/**
 * Set text for the TextView if not null.
 */
fun EditText.setTextIfNotNull(text: String? = null) {
    // Null leaves the current text unchanged.
    text?.let { setText(it) }
}

/**
 * This function will remove text changed listener, update the EditText with new text and then
 * register the text changed listener back to normal.
 */
fun EditText.updateText(text: String?, inputTextWatcher: TextWatcher) {
    // Detaching the watcher first keeps this programmatic setText from firing it.
    removeTextChangedListener(inputTextWatcher)
    setText(text)
    addTextChangedListener(inputTextWatcher)
}
