/*
 * One case in a chain over a ConsumableValue view state. If no earlier case handled the value and
 * it is an Error, the case marks it handled, reloads user info and passes
 * LoginWithPostNumberLambda to withPostNumberOrLog. It then always hands RetryOnStateLambda to
 * consume.
 */
package app.welrario.list

import app.core.livedata.ConsumableValue
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase

internal class RetryOnErrorCase(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val viewModel: WelrarioListViewModelImpl,
    private val forceReload: Boolean
) : (ConsumableValue<Any?>) -> Unit {
    override fun invoke(ps: ConsumableValue<Any?>) {
        // Error case: runs only if no earlier case matched and onElse() has not run yet
        check(!ps.consumed) { "Already did onElse(). Place this on() invocation further up." }
        if (!ps.handled && ps.value is WelrarioListViewModel.ViewState.Error) {
            // Setting handled before the work keeps later cases from matching the same value.
            ps.handled = true
            getUserInfoUseCase()
            viewModel.withPostNumberOrLog("on retry after error", LoginWithPostNumberLambda(viewModel, forceReload))
        }
        @Suppress("UNCHECKED_CAST") ps.consume(RetryOnStateLambda(viewModel, forceReload) as (Any?) -> Unit)
    }

}
