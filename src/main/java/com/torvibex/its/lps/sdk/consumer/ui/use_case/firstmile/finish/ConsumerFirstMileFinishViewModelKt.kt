/*
 * Maps the store's finish intention to the loading target of the finish screen.
 */
@file:JvmName("ConsumerFirstMileFinishViewModelKt")

package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState

fun FirstMileScreenState.FinishIntention.mapToFinishUiStateLoadingFor(): ConsumerFirstMileFinishUiState.LoadingFor {
    // Covers both intentions: Normal becomes Done, and SendAnotherShipment becomes MoreShipments.
    return when (this) {
        FirstMileScreenState.FinishIntention.Normal -> ConsumerFirstMileFinishUiState.LoadingFor.Done
        FirstMileScreenState.FinishIntention.SendAnotherShipment -> ConsumerFirstMileFinishUiState.LoadingFor.MoreShipments
    }
}
