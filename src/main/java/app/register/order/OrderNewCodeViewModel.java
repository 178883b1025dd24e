/*
 * Holds the order-new-code screen's state and one-shot events. state is a read-only view of
 * mutableState, which starts as LoadingState with forceFetch false;
 * OrderNewActivationCodeClickReference moves it from ReadyState to RequestingState when an order
 * starts, and CloseClickReference reads it to decide whether close may fire. singleEvents and
 * singleEventsView are the same LiveEventImpl object, carrying ActivationEvent values such as
 * CloseEvent. onBack and onAddressNotOk act without checking state.
 */
package app.register.order;

import app.core.livedata.LiveEventImpl;
import app.di.providers.CustomerRepositoryHolder;
import app.di.providers.NetworkChecker;
import app.register.usecase.CustomerDataDefaults;
import app.register.usecase.OrderActivationCodeMessages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class OrderNewCodeViewModel extends ViewModel {
    public final CustomerDataDefaults addressLinesUseCase;

    public final CustomerRepositoryHolder fetchCustomer;

    /**
     * The only writable handle to the state; other code gets state, the same object typed as
     * LiveData.
     */
    public final MutableLiveData<ViewState> mutableState;

    /**
     * Same instance as mutableState, read-only only through its type.
     */
    public final LiveData<ViewState> state;

    public final OpenEditCustomerDataUseCase openEditCustomerData;

    public final OrderActivationCodeMessages orderNewActivationCodeUseCase;

    /**
     * Written by CloseClickReference through its delegated property and by onBack through
     * postValue.
     */
    public final LiveEventImpl<ActivationEvent> singleEvents;

    /**
     * Alias of singleEvents: the same object, not a copy.
     */
    public final LiveEventImpl<ActivationEvent> singleEventsView;

    public final NetworkChecker connectionStatus;

    public OrderNewCodeViewModel(NetworkChecker networkChecker, CustomerRepositoryHolder customerRepositoryHolder, CustomerDataDefaults customerDataDefaults, OrderActivationCodeMessages orderActivationCodeMessages, OpenEditCustomerDataUseCase openEditCustomerDataUseCase) {
        // The null-check names are the injected roles, not the field names: a null networkChecker
        // fails naming isConnectedOrConnecting, a null customerDataDefaults naming
        // getAddressLines, and a null orderActivationCodeMessages naming orderNewActivationCode.
        Intrinsics.checkNotNullParameter(networkChecker, "isConnectedOrConnecting");
        Intrinsics.checkNotNullParameter(customerRepositoryHolder, "fetchCustomer");
        Intrinsics.checkNotNullParameter(customerDataDefaults, "getAddressLines");
        Intrinsics.checkNotNullParameter(orderActivationCodeMessages, "orderNewActivationCode");
        Intrinsics.checkNotNullParameter(openEditCustomerDataUseCase, "openEditCustomerData");
        this.connectionStatus = networkChecker;
        this.fetchCustomer = customerRepositoryHolder;
        this.addressLinesUseCase = customerDataDefaults;
        this.orderNewActivationCodeUseCase = orderActivationCodeMessages;
        this.openEditCustomerData = openEditCustomerDataUseCase;
        // The masked constructor with bit 0 set yields forceFetch false, so the screen's first
        // render is busy, with the spinner showing.
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>(new ViewState.LoadingState(false, 1));
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
        // State and event streams are each created once per view model and live as long as it
        // does.
        LiveEventImpl<ActivationEvent> liveEventImpl = new LiveEventImpl<>(null, 1);
        this.singleEvents = liveEventImpl;
        this.singleEventsView = liveEventImpl;
    }

    /**
     * Closed set of screen states that render and the click references tell apart with instanceof;
     * every subclass calls the marker constructor with null.
     */
    public static abstract class ViewState {

        /**
         * State before the address is loaded; render treats it as busy.
         */
        public static final class LoadingState extends ViewState {
            /**
             * Used in equality, hash code and toString; render ignores it.
             */
            public final boolean forceFetch;

            public LoadingState(boolean forceFetch) {
                super(null);
                this.forceFetch = forceFetch;
            }

            // Bit 0 of the mask selects the default forceFetch value (false)
            public LoadingState(boolean forceFetch, int mask) {
                // Worked example: (true, 1) yields false because bit 0 is set, while (true, 0)
                // keeps true; other bits of the mask have no effect.
                this((mask & 1) != 0 ? false : forceFetch);
            }

            public LoadingState() {
                this(false, 1);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadingState) || this.forceFetch != ((LoadingState) obj).forceFetch) {
                    return false;
                }
                return true;
            }

            /**
             * Returns 1 for true and 0 for false, consistent with equals, which compares only
             * forceFetch.
             */
            public int hashCode() {
                boolean z = this.forceFetch;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            public String toString() {
                // The label reads Initial rather than LoadingState in logs.
                StringBuilder builder = new StringBuilder("Initial(forceFetch=");
                builder.append(this.forceFetch);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * State while an order request runs; holds the Job stored when the order started.
         */
        public static final class RequestingState extends ViewState {
            public final Job job;

            public RequestingState(Job job) {
                super(null);
                Intrinsics.checkNotNullParameter(job, "job");
                this.job = job;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Two requesting states are equal only when they hold equal Job objects.
                if (!(obj instanceof RequestingState) || !Intrinsics.areEqual(this.job, ((RequestingState) obj).job)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.job.hashCode();
            }

            public String toString() {
                // The label reads Loading even though this is RequestingState.
                StringBuilder builder = new StringBuilder("Loading(job=");
                builder.append(this.job);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * State with the address loaded; the only state in which an order can start and the
         * address box shows.
         */
        public static final class ReadyState extends ViewState {
            /**
             * Joined with newlines by render; must be non-null but may be empty.
             */
            public final List<String> addressLines;

            public ReadyState(List<String> addressLines) {
                super(null);
                Intrinsics.checkNotNullParameter(addressLines, "addressLines");
                this.addressLines = addressLines;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ReadyState) || !Intrinsics.areEqual(this.addressLines, ((ReadyState) obj).addressLines)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.addressLines.hashCode();
            }

            public String toString() {
                // The label reads Content in logs.
                StringBuilder builder = new StringBuilder("Content(addressLines=");
                builder.append(this.addressLines);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * State that render treats as done, showing the ordered title and the close button; also
         * the only state in which CloseClickReference emits CloseEvent.
         */
        public static final class FailedState extends ViewState {
            /**
             * Shared instance; with no equals override, separate instances compare unequal, but
             * render and the references test with instanceof, so either kind passes there.
             */
            public static final FailedState instance = new FailedState();

            public FailedState() {
                super(null);
            }
        }

        public ViewState() {
        }

        /**
         * The marker is ignored and only selects this constructor, which subclasses call with
         * null.
         */
        public ViewState(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One-shot events sent through singleEvents.
     */
    public static abstract class ActivationEvent {

        /**
         * Singleton posted by onBack in any state and set by CloseClickReference only in
         * FailedState.
         */
        public static final class CloseEvent extends ActivationEvent {
            public static final CloseEvent instance = new CloseEvent();

            public CloseEvent() {
                super(null);
            }
        }

        public static final class PopToListEvent extends ActivationEvent {
            public static final PopToListEvent instance = new PopToListEvent();

            public PopToListEvent() {
                super(null);
            }
        }

        /**
         * Error event carrying a non-null message; equality and hash code use only errorMsg.
         */
        public static final class ShowErrorEvent extends ActivationEvent {
            public final String errorMsg;

            public ShowErrorEvent(String errorMsg) {
                super(null);
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                this.errorMsg = errorMsg;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowErrorEvent) || !Intrinsics.areEqual(this.errorMsg, ((ShowErrorEvent) obj).errorMsg)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.errorMsg.hashCode();
            }

            public String toString() {
                // The label reads OrderErrorActivationCode in logs.
                StringBuilder builder = new StringBuilder("OrderErrorActivationCode(errorMsg=");
                builder.append(this.errorMsg);
                builder.append(")");
                return builder.toString();
            }
        }

        public ActivationEvent() {
        }

        public ActivationEvent(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** Back from the order screen: closes it. */
    public final void onBack() {
        // Posts CloseEvent in any state, unlike CloseClickReference, which requires FailedState
        // before it emits.
        singleEvents.postValue(ActivationEvent.CloseEvent.instance);
    }

    /** The shown address is wrong: opens the customer data for editing. */
    public final void onAddressNotOk(androidx.fragment.app.Fragment from) {
        // Passes the fragment straight to the use case with no state check, so it runs even while
        // loading or while an order request is in flight.
        openEditCustomerData.invoke(from);
    }
}
