/*
 * Empty interface that ConsumerFirstMileViewModel exposes as its output view.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile

interface ConsumerFirstMileViewModelOutput
