/*
 * Maps each ViewData to one WelrarioListViewModel.ViewState and, as a side effect, consumes a
 * pending ident code. The mapping first branches on the ordinal of the app state's welrario state,
 * then, for some ordinals, on the registration state, the register-wizard flag, login and
 * mobile-number presence, handing finer cases to the view model's mapStateToViewState,
 * withPostNumber and refineLoadingState. Once a state is chosen, a non-null ident code is cleared
 * from the view model's data, and for Content the last-mile flow is launched with it first.
 */
package app.welrario.list;

import androidx.arch.core.util.Function;

import app.log.Logger2;
import app.welrario.list.WelrarioListViewModelImpl.RegistrationState;
import app.welrario.list.WelrarioListViewModelImpl.ViewData;

import java.util.Objects;

import unnamed.ViewStateForPostNumber;

public final class ViewStateMapper implements Function {
    /**
     * The view model whose data, state and helpers the mapping reads, and whose data it writes
     * back.
     */
    public final WelrarioListViewModelImpl viewModel;

    public ViewStateMapper(WelrarioListViewModelImpl welrarioListViewModelImpl) {
        this.viewModel = welrarioListViewModelImpl;
    }

    @Override
    public final Object apply(Object i) {
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        ViewData viewData = (ViewData) i;
        // Fails fast with a NullPointerException if the mapper was built without a view model.
        Objects.requireNonNull(welrarioListViewModelImpl);
        WelrarioListViewModel.ViewState mapStateToViewState;
        // the welrario state is matched by the ordinal of its enum constant
        switch (viewData.appState.getWelrarioState().ordinal()) {
            case 0:
                // Ordinal 0 is hidden while the register wizard is open and idle otherwise.
                if (viewData.registerWizardActive) {
                    mapStateToViewState = WelrarioListViewModel.ViewState.Hidden.INSTANCE;
                } else {
                    mapStateToViewState = WelrarioListViewModel.ViewState.Idle.INSTANCE;
                }
                break;
            case 1:
                mapStateToViewState = WelrarioListViewModel.ViewState.Empty.INSTANCE;
                break;
            case 2:
                // Only the Checking singleton yields Loading; every other registration state
                // yields Error. In both, the no-login background flag is true when the current
                // user is not logged in.
                if (kotlin.jvm.internal.Intrinsics.areEqual(viewData.registrationState, RegistrationState.Checking.INSTANCE)) {
                    mapStateToViewState = new WelrarioListViewModel.ViewState.Loading(!viewData.appState.getCurrentUser().isLoggedIn());
                } else {
                    mapStateToViewState = new WelrarioListViewModel.ViewState.Error(!viewData.appState.getCurrentUser().isLoggedIn());
                }
                break;
            case 5:
                // Ordinal 5 uses the view model's own mapping unless an open wizard hides the
                // list.
                if (viewData.registerWizardActive) {
                    mapStateToViewState = WelrarioListViewModel.ViewState.Hidden.INSTANCE;
                } else {
                    mapStateToViewState = welrarioListViewModelImpl.mapStateToViewState(viewData);
                }
                break;
            case 7:
            case 8:
                // For ordinals 7 and 8 a missing mobile number takes precedence over the wizard
                // flag: ServiceNotBooked(false) comes back even while the wizard is open.
                if (!viewData.appState.getCurrentUser().isMobileNumberPresent()) {
                    mapStateToViewState = new WelrarioListViewModel.ViewState.ServiceNotBooked(false);
                } else if (viewData.registerWizardActive) {
                    mapStateToViewState = WelrarioListViewModel.ViewState.Hidden.INSTANCE;
                } else {
                    mapStateToViewState = welrarioListViewModelImpl.mapStateToViewState(viewData);
                }
                break;
            case 9:
            case 10: {
                // Ordinals 9 and 10 check the wizard first, so an open wizard hides the list
                // whatever the registration state is, then dispatch on the registration state's
                // type.
                if (viewData.registerWizardActive) {
                    mapStateToViewState = WelrarioListViewModel.ViewState.Hidden.INSTANCE;
                    break;
                }
                RegistrationState registrationState = viewData.registrationState;
                if (registrationState instanceof RegistrationState.Error) {
                    // The same ViewStateForPostNumber class serves three branches, told apart by
                    // its first argument, and each gets the view model and this data.
                    mapStateToViewState = welrarioListViewModelImpl.withPostNumber(new ViewStateForPostNumber(0, welrarioListViewModelImpl, viewData));
                } else if (registrationState instanceof RegistrationState.Unregistered) {
                    mapStateToViewState = new WelrarioListViewModel.ViewState.Loading(false);
                } else if (registrationState instanceof RegistrationState.Checking) {
                    // Checking gives the same refinement of the view model's current state value
                    // as the default branch.
                    mapStateToViewState = welrarioListViewModelImpl.refineLoadingState(welrarioListViewModelImpl.state.getValue());
                } else if (registrationState instanceof RegistrationState.Idle) {
                    Logger2.debug(Logger2.instance, "doing local registration check because user is logged in with MFA", null, null, 6);
                    // The Idle branch starts a local registration check and shows Loading
                    // meanwhile; the check is started again on every mapping that reaches this
                    // branch.
                    welrarioListViewModelImpl.withPostNumberOrLog("local registration check", new CustomerCardLambda(welrarioListViewModelImpl));
                    mapStateToViewState = new WelrarioListViewModel.ViewState.Loading(false);
                } else if (registrationState instanceof RegistrationState.NotAvailable ? true : kotlin.jvm.internal.Intrinsics.areEqual(registrationState, RegistrationState.Failed.INSTANCE)) {
                    mapStateToViewState = welrarioListViewModelImpl.withPostNumber(new ViewStateForPostNumber(1, welrarioListViewModelImpl, viewData));
                } else if (registrationState instanceof RegistrationState.Registered) {
                    mapStateToViewState = welrarioListViewModelImpl.withPostNumber(new ViewStateForPostNumber(2, welrarioListViewModelImpl, viewData));
                } else if (registrationState instanceof RegistrationState.RegistrationInProgress) {
                    mapStateToViewState = welrarioListViewModelImpl.withPostNumber(new WelrarioStateMapper(viewData));
                } else if (registrationState instanceof RegistrationState.BackendCheckFailed) {
                    // The device id comes from the BackendCheckFailed state itself; the customer
                    // card and its view state come from the data.
                    mapStateToViewState = new WelrarioListViewModel.ViewState.BackendActivationStateUnknown(((RegistrationState.BackendCheckFailed) viewData.registrationState).deviceId, viewData.customerCard, viewData.customerCardViewState);
                } else if (registrationState instanceof RegistrationState.BackendDeviceNotFound) {
                    mapStateToViewState = new WelrarioListViewModel.ViewState.Loading(false);
                } else {
                    // A registration state type not matched above ends in
                    // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                    if (!(registrationState instanceof RegistrationState.BackendDeviceFound)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    mapStateToViewState = WelrarioListViewModel.ViewState.Unknown.INSTANCE;
                }
                break;
            }
            default:
                // Unlisted ordinals, such as 3, 4, 6 and any above 10, fall here and use the
                // refinement of the view model's current state value.
                mapStateToViewState = welrarioListViewModelImpl.refineLoadingState(welrarioListViewModelImpl.state.getValue());
                break;
        }
        String str = viewData.identCode;
        // Only the states tested below consume the ident code; Idle, Loading and any unlisted
        // state leave it in the data for a later mapping.
        if (str != null) {
            // once the view state is settled, the ident code is cleared from the data
            if (mapStateToViewState instanceof WelrarioListViewModel.ViewState.Error ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.Unknown ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.BackendActivationStateUnknown ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.AwaitingActivation ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.NeedsRegistration ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.Unavailable ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.ServiceNotBooked ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.Empty ? true : mapStateToViewState instanceof WelrarioListViewModel.ViewState.Hidden) {
                androidx.lifecycle.MutableLiveData<ViewData> liveData = welrarioListViewModelImpl.data;
                ViewData current = liveData.getValue();
                // Without a current value a default ViewData is copied, so the clear still takes
                // effect.
                if (current == null) {
                    current = new ViewData(null, null, false, null, null, null, null, false, null, 511);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "_data.value ?: Data()");
                // If this mapping observes the same data, the next pass sees a null ident code and
                // skips this whole block, so the write does not repeat.
                liveData.setValue(ViewData.copy$default(current, null, null, false, null, null, null, null, false, null, 255));
            } else if (mapStateToViewState instanceof WelrarioListViewModel.ViewState.Content) {
                // The launch runs before the clear and receives the ident code read from this
                // data.
                welrarioListViewModelImpl.launchLastMileForParcel((WelrarioListViewModel.ViewState.Content) mapStateToViewState, str);
                androidx.lifecycle.MutableLiveData<ViewData> liveData = welrarioListViewModelImpl.data;
                ViewData current = liveData.getValue();
                if (current == null) {
                    current = new ViewData(null, null, false, null, null, null, null, false, null, 511);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "_data.value ?: Data()");
                liveData.setValue(ViewData.copy$default(current, null, null, false, null, null, null, null, false, null, 255));
            }
        }
        return mapStateToViewState;
    }
}
