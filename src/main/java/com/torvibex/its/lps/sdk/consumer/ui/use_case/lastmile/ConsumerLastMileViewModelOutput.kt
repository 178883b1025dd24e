/*
 * Has no members; the output property exposes the view model through it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile

interface ConsumerLastMileViewModelOutput
