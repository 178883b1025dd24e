/*
 * Validates the receipt email entered in the recipient sheet, saves it and dispatches it to the
 * store; cancel closes the sheet and goes back. onStart copies the email from the store's
 * WaitingForRecipientEnteredScreen into the UI state so the input is prefilled. Any other screen
 * state leaves Initial(null) in place.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.common.EmailValidator
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel

class ConsumerRecipientViewModel(
    private val sharedPreferences: ConsumerSharedPreferences,
    private val emailValidator: EmailValidator,
    stateManager: ConsumerStateManager
) : MviBaseViewModel<RecipientUiState, RecipientUiEvent, RecipientUiIntention>(stateManager), LifecycleAware {

    override fun onStart() {
        val screen = stateManager.state.screenState as? FirstMileScreenState.WaitingForRecipientEnteredScreen ?: return
        state(RecipientUiState.WaitingForEmailEntered(screen.email))
    }

    override val initialUiState: RecipientUiState get() {
        return RecipientUiState.Initial(null)
    }

    override fun handleUiIntention(uiIntention: RecipientUiIntention) {
        when (uiIntention) {
            RecipientUiIntention.OnCancelClicked -> {
                // Done is emitted so the sheet dismisses itself before the store navigates back.
                event(RecipientUiEvent.Done)
                stateManager.back()
            }

            is RecipientUiIntention.OnConfirmClicked -> {
                // An invalid email only raises Error, with nothing saved or dispatched; the empty
                // let turns the result into Unit so it can be returned.
                if (!emailValidator.isValid(uiIntention.email)) return event(RecipientUiEvent.Error).let { }
                // Saved first, so a later prepareForThankYouScreen on the finish screen reads this
                // email from preferences.
                sharedPreferences.saveFirstMileReceiptEmail(uiIntention.email)
                stateManager.firstMileDispatchConfirmReceiptEmail(uiIntention.email)
                event(RecipientUiEvent.Done)
            }
        }
    }
}
