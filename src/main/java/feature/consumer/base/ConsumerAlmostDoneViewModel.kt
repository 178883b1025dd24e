/*
 * Turns UI actions into one-shot effects sent through emit; its state type is Unit, so it holds no
 * state.
 */
package feature.consumer.base

import com.torvibex.lps.base.BaseMutableViewModel

class ConsumerAlmostDoneViewModel : BaseMutableViewModel<ConsumerAlmostDoneViewModel.Effect, Unit>(Unit) {

    /**
     * Each effect is a singleton object, so observers can match on identity.
     */
    sealed class Effect {
        object CannotConnectHelp : Effect()
        object Proceed : Effect()
        object Illustration : Effect()
    }

    fun onCannotConnectHelp() {
        emit(Effect.CannotConnectHelp)
    }

    fun onProceed() {
        emit(Effect.Proceed)
    }

    fun onIllustration() {
        emit(Effect.Illustration)
    }
}
