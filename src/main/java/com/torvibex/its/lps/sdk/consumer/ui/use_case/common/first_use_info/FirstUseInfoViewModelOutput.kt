/*
 * Marker type for the first-use view model's output side; it declares no members.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info

interface FirstUseInfoViewModelOutput
