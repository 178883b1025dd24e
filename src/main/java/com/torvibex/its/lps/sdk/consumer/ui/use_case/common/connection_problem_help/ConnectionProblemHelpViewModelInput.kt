/*
 * Marker interface for the help view model's inputs; it declares no members.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help

internal interface ConnectionProblemHelpViewModelInput
