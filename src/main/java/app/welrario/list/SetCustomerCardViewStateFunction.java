/*
 * Forwards a CustomerCardViewState to setCustomerCardViewState on the bound view model after
 * rejecting null.
 */
package app.welrario.list;

import app.welrario.ui.CustomerCardViewState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetCustomerCardViewStateFunction extends BoundReference
    implements Function1<CustomerCardViewState, Unit>
{

    @Override
    public Unit invoke(CustomerCardViewState obj)
    {
        CustomerCardViewState customercardviewstate = (CustomerCardViewState)obj;
        // A null state throws here, so the view model never receives null.
        Intrinsics.checkNotNullParameter(customercardviewstate, "p0");
        ((WelrarioListViewModel)receiver).setCustomerCardViewState(customercardviewstate);
        return Unit.INSTANCE;
    }

    public SetCustomerCardViewStateFunction(Object obj)
    {
        // The receiver must be a WelrarioListViewModel, since invoke casts it. The name and
        // signature strings identify the target method.
        super(1, obj, WelrarioListViewModel.class, "setCustomerCardViewState", "setCustomerCardViewState(Lde/zaldelor/dhlpaket/welrario/list/epoxyModels/CustomerCardViewState;)V", 0);
    }
}
