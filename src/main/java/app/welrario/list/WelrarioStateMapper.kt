/*
 * Turns a post number into an AwaitingActivation state using the activation, customer card and
 * card view state from viewData. viewData's registration state must be RegistrationInProgress, or
 * the cast throws.
 */
package app.welrario.list

internal class WelrarioStateMapper(
    val viewData: WelrarioListViewModelImpl.ViewData,
) : (String) -> WelrarioListViewModel.ViewState {
    override fun invoke(
        postnumber: String
    ): WelrarioListViewModel.ViewState =
        WelrarioListViewModel.ViewState.AwaitingActivation(
            postnumber,
            (viewData.registrationState as WelrarioListViewModelImpl.RegistrationState.RegistrationInProgress).activation,
            viewData.customerCard,
            viewData.customerCardViewState
        )
}
