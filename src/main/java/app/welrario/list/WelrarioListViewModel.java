/*
 * Declares the abstract view model of the welrario list screen and the value types it hands to the
 * UI: NavigationEvent subtypes for screen changes, ViewState subtypes for what the list shows, and
 * Event subtypes for one-shot actions. Observers get rendering state from getViewState and actions
 * from getEvents and getNavigationEvents, while UI input arrives through the on... callbacks,
 * whose handling is left to subclasses. Data-carrying NavigationEvent and ViewState types check
 * their non-null fields at construction and compare by value. Each field-free type has a shared
 * INSTANCE.
 */
package app.welrario.list;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.customercard.CustomerCard;
import app.welrario.ui.CustomerCardViewState;

import de.zaldelor.dhlpaket.network.welrario.models.PodId;
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;

/**
 * Contract for the welrario list screen. It exposes the view state and one-shot navigation
 * events, and takes every UI callback.
 */
public abstract class WelrarioListViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Closed set of screen-change requests; every subtype is nested here and passes null to the
     * marker constructor, which delegates to the no-argument one.
     */
    public abstract static class NavigationEvent {
        /**
         * Field-free events are reached through INSTANCE and keep identity equality, so a second
         * instance from the public constructor is not equal to INSTANCE and instanceof is the
         * reliable match.
         */
        public static final class NavigateBack extends NavigationEvent {
            public static final NavigateBack INSTANCE = new NavigateBack();

            public NavigateBack() {
                super(null);
            }
        }

        /**
         * Request to open one pod's detail; returnToTracking travels with it and takes part in
         * equality and hashing.
         */
        public static final class NavigateToDetail extends NavigationEvent {
            public final PodId podId;
            public final boolean returnToTracking;

            /**
             * A null podId fails here, so equals, hashCode and toString can call podId without
             * null handling.
             */
            public NavigateToDetail(PodId podId, boolean z) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(podId, "podId");
                this.podId = podId;
                this.returnToTracking = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToDetail)) {
                    return false;
                }
                NavigateToDetail navigateToDetail = (NavigateToDetail) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.podId, navigateToDetail.podId) && this.returnToTracking == navigateToDetail.returnToTracking;
            }

            @Override
            public int hashCode() {
                // Example: a podId hashing to 7 gives 7*31 = 217, plus 1 when returnToTracking is
                // true, so 218; the two flag values for one pod always hash one apart.
                int hashCode = this.podId.hashCode() * 31;
                boolean z = this.returnToTracking;
                int i = z ? 1 : 0;
                return hashCode + i;
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("NavigateToDetail(podId=");
                b.append(this.podId);
                b.append(", returnToTracking=");
                b.append(this.returnToTracking);
                b.append(')');
                return b.toString();
            }
        }

        public static final class ShowQuavotia extends NavigationEvent {
            public static final ShowQuavotia INSTANCE = new ShowQuavotia();

            public ShowQuavotia() {
                super(null);
            }
        }

        public static final class ShowCustomerCard extends NavigationEvent {
            public static final ShowCustomerCard INSTANCE = new ShowCustomerCard();

            public ShowCustomerCard() {
                super(null);
            }
        }

        public static final class ShowDetail extends NavigationEvent {
            public static final ShowDetail INSTANCE = new ShowDetail();

            public ShowDetail() {
                super(null);
            }
        }

        public static final class ShowDeviceList extends NavigationEvent {
            public static final ShowDeviceList INSTANCE = new ShowDeviceList();

            public ShowDeviceList() {
                super(null);
            }
        }

        public static final class ShowHelp extends NavigationEvent {
            public static final ShowHelp INSTANCE = new ShowHelp();

            public ShowHelp() {
                super(null);
            }
        }

        public static final class ShowMap extends NavigationEvent {
            public static final ShowMap INSTANCE = new ShowMap();

            public ShowMap() {
                super(null);
            }
        }

        /**
         * Carries the post number handed to the register wizard and compares by that value alone.
         */
        public static final class ShowRegisterWizard extends NavigationEvent {
            public final String postNumber;

            /**
             * Null post numbers are rejected here, which hashCode relies on.
             */
            public ShowRegisterWizard(String str) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "postNumber");
                this.postNumber = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowRegisterWizard)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.postNumber, ((ShowRegisterWizard) obj).postNumber);
            }

            @Override
            public int hashCode() {
                return this.postNumber.hashCode();
            }

            @Override
            public String toString() {
                // The text starts with RegisterWizard rather than the class name, so logs show
                // that prefix.
                StringBuilder b = new StringBuilder("RegisterWizard(postNumber=");
                b.append(this.postNumber);
                b.append(')');
                return b.toString();
            }
        }

        public static final class ShowRegistration extends NavigationEvent {
            public static final ShowRegistration INSTANCE = new ShowRegistration();

            public ShowRegistration() {
                super(null);
            }
        }

        public static final class ShowScanner extends NavigationEvent {
            public static final ShowScanner INSTANCE = new ShowScanner();

            public ShowScanner() {
                super(null);
            }
        }

        public static final class ShowSettings extends NavigationEvent {
            public static final ShowSettings INSTANCE = new ShowSettings();

            public ShowSettings() {
                super(null);
            }
        }

        public static final class ShowSupport extends NavigationEvent {
            public static final ShowSupport INSTANCE = new ShowSupport();

            public ShowSupport() {
                super(null);
            }
        }

        public static final class ShowTerms extends NavigationEvent {
            public static final ShowTerms INSTANCE = new ShowTerms();

            public ShowTerms() {
                super(null);
            }
        }

        public static final class ShowWelcome extends NavigationEvent {
            public static final ShowWelcome INSTANCE = new ShowWelcome();

            public ShowWelcome() {
                super(null);
            }
        }

        /**
         * Subclasses reach this constructor only through the marker overload below, because each
         * of them calls super(null).
         */
        public NavigationEvent() {
        }

        public NavigationEvent(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
            this();
        }
    }

    /**
     * Closed set of what the list can show. ViewStateMapper returns one per ViewData and tests
     * them with instanceof, so a new subtype also has to be added to its ident-code block or it
     * will leave a pending ident code in place.
     */
    public abstract static class ViewState {
        /**
         * Holds a post number and a device id plus the customer card and its view state; the
         * mapper counts it among the states that clear a pending ident code.
         */
        public static final class AwaitingActivation extends ViewState {
            public final String postNumber;
            public final String deviceId;
            public final CustomerCard customerCard;
            public final CustomerCardViewState customerCardViewState;

            /**
             * postNumber, deviceId and customerCardViewState must be non-null; customerCard alone
             * may be null, and equals and hashCode allow for that.
             */
            public AwaitingActivation(String str, String str2, CustomerCard customerCard2, CustomerCardViewState customerCardViewState2) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "postNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "deviceId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerCardViewState2, "customerCardViewState");
                this.postNumber = str;
                this.deviceId = str2;
                this.customerCard = customerCard2;
                this.customerCardViewState = customerCardViewState2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AwaitingActivation)) {
                    return false;
                }
                AwaitingActivation awaitingActivation = (AwaitingActivation) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.postNumber, awaitingActivation.postNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, awaitingActivation.deviceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.customerCard, awaitingActivation.customerCard) && kotlin.jvm.internal.Intrinsics.areEqual(this.customerCardViewState, awaitingActivation.customerCardViewState);
            }

            @Override
            public int hashCode() {
                // Each field is folded in with the multiplier 31: with hashes p, d and v and a
                // null card, the result is ((p*31+d)*31+0)*31+v.
                int b = (this.postNumber.hashCode() * 31 + this.deviceId.hashCode()) * 31;
                CustomerCard customerCard2 = this.customerCard;
                return this.customerCardViewState.hashCode() + ((b + (customerCard2 == null ? 0 : customerCard2.hashCode())) * 31);
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("AwaitingActivation(postNumber=");
                b.append(this.postNumber);
                b.append(", deviceId=");
                b.append(this.deviceId);
                b.append(", customerCard=");
                b.append(this.customerCard);
                b.append(", customerCardViewState=");
                b.append(this.customerCardViewState);
                b.append(')');
                return b.toString();
            }
        }

        /**
         * Created by the mapper for a BackendCheckFailed registration state, from that state's
         * device id and the data's customer card fields.
         */
        public static final class BackendActivationStateUnknown extends ViewState {
            public final String deviceId;
            public final CustomerCard customerCard;
            public final CustomerCardViewState customerCardViewState;

            /**
             * customerCard may be null; deviceId and customerCardViewState may not.
             */
            public BackendActivationStateUnknown(String str, CustomerCard customerCard2, CustomerCardViewState customerCardViewState2) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "deviceId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerCardViewState2, "customerCardViewState");
                this.deviceId = str;
                this.customerCard = customerCard2;
                this.customerCardViewState = customerCardViewState2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BackendActivationStateUnknown)) {
                    return false;
                }
                BackendActivationStateUnknown backendActivationStateUnknown = (BackendActivationStateUnknown) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, backendActivationStateUnknown.deviceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.customerCard, backendActivationStateUnknown.customerCard) && kotlin.jvm.internal.Intrinsics.areEqual(this.customerCardViewState, backendActivationStateUnknown.customerCardViewState);
            }

            @Override
            public int hashCode() {
                // Same scheme without a post number: with a null card it is (deviceId
                // hash*31+0)*31 plus the view-state hash.
                int hashCode = this.deviceId.hashCode() * 31;
                CustomerCard customerCard2 = this.customerCard;
                return this.customerCardViewState.hashCode() + ((hashCode + (customerCard2 == null ? 0 : customerCard2.hashCode())) * 31);
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("BackendActivationStateUnknown(deviceId=");
                b.append(this.deviceId);
                b.append(", customerCard=");
                b.append(this.customerCard);
                b.append(", customerCardViewState=");
                b.append(this.customerCardViewState);
                b.append(')');
                return b.toString();
            }
        }

        /**
         * Populated list state with the post number, three teaser visibility flags and the list
         * data; when a pending ident code exists, the mapper launches the last-mile flow with this
         * state.
         */
        public static final class Content extends ViewState {
            public final String postNumber;
            public final boolean quavotiaTeaserVisible;
            public final boolean deviceRegTopTeaserVisible;
            public final boolean deviceRegItemTeaserVisible;
            public final WelrarioData data;

            public Content(String str, boolean z, boolean z2, boolean z3, WelrarioData welrarioData) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "postNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welrarioData, "data");
                this.postNumber = str;
                this.quavotiaTeaserVisible = z;
                this.deviceRegTopTeaserVisible = z2;
                this.deviceRegItemTeaserVisible = z3;
                this.data = welrarioData;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Content)) {
                    return false;
                }
                Content content = (Content) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.postNumber, content.postNumber) && this.quavotiaTeaserVisible == content.quavotiaTeaserVisible && this.deviceRegTopTeaserVisible == content.deviceRegTopTeaserVisible && this.deviceRegItemTeaserVisible == content.deviceRegItemTeaserVisible && kotlin.jvm.internal.Intrinsics.areEqual(this.data, content.data);
            }

            @Override
            public int hashCode() {
                int hashCode = this.postNumber.hashCode() * 31;
                boolean z = this.quavotiaTeaserVisible;
                // z2 starts true and is set to the flag only when the flag is false, so it always
                // equals deviceRegItemTeaserVisible. Example: all flags false, post-number hash p
                // and data hash d give p*923521 + d, since 923521 is 31 to the fourth power.
                boolean z2 = true;
                int i = z ? 1 : 0;
                int i3 = (hashCode + i) * 31;
                boolean z3 = this.deviceRegTopTeaserVisible;
                int i4 = z3 ? 1 : 0;
                int i6 = (i3 + i4) * 31;
                boolean z4 = this.deviceRegItemTeaserVisible;
                if (!z4) {
                    z2 = z4;
                }
                return this.data.hashCode() + ((i6 + (z2 ? 1 : 0)) * 31);
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("Content(postNumber=");
                b.append(this.postNumber);
                b.append(", quavotiaTeaserVisible=");
                b.append(this.quavotiaTeaserVisible);
                b.append(", deviceRegTopTeaserVisible=");
                b.append(this.deviceRegTopTeaserVisible);
                b.append(", deviceRegItemTeaserVisible=");
                b.append(this.deviceRegItemTeaserVisible);
                b.append(", data=");
                b.append(this.data);
                b.append(')');
                return b.toString();
            }
        }

        /**
         * Like the other field-free states, Empty has identity equality; the mapper tests it with
         * instanceof, which also matches instances built with the public constructor.
         */
        public static final class Empty extends ViewState {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super(null);
            }
        }

        /**
         * In the mapper's ordinal 2 branch the flag is true when the current user is not logged
         * in.
         */
        public static final class Error extends ViewState {
            public final boolean noLoginBackgroundVisible;

            public Error(boolean z) {
                super(null);
                this.noLoginBackgroundVisible = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Error) && this.noLoginBackgroundVisible == ((Error) obj).noLoginBackgroundVisible;
            }

            @Override
            public int hashCode() {
                // Returns 1 for true and 0 for false; the second return is reached only when the
                // flag is false.
                boolean z = this.noLoginBackgroundVisible;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("Error(noLoginBackgroundVisible=");
                b.append(this.noLoginBackgroundVisible);
                b.append(')');
                return b.toString();
            }
        }

        public static final class Hidden extends ViewState {
            public static final Hidden INSTANCE = new Hidden();

            public Hidden() {
                super(null);
            }
        }

        public static final class Idle extends ViewState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        /**
         * Built with the login-dependent flag for a Checking registration in the mapper's ordinal
         * 2 branch; its other Loading results pass false.
         */
        public static final class Loading extends ViewState {
            public final boolean noLoginBackgroundVisible;

            public Loading(boolean z) {
                super(null);
                this.noLoginBackgroundVisible = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Loading) && this.noLoginBackgroundVisible == ((Loading) obj).noLoginBackgroundVisible;
            }

            @Override
            public int hashCode() {
                // Same 1-or-0 hash as Error and ServiceNotBooked, so equal flags of these types
                // collide, which equals still tells apart by type.
                boolean z = this.noLoginBackgroundVisible;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("Loading(noLoginBackgroundVisible=");
                b.append(this.noLoginBackgroundVisible);
                b.append(')');
                return b.toString();
            }
        }

        /**
         * Carries the list data while registration is still needed; the data must be non-null.
         */
        public static final class NeedsRegistration extends ViewState {
            public final WelrarioData data;

            public NeedsRegistration(WelrarioData welrarioData) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welrarioData, "data");
                this.data = welrarioData;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof NeedsRegistration) && kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NeedsRegistration) obj).data);
            }

            @Override
            public int hashCode() {
                return this.data.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("NeedsRegistration(data=");
                b.append(this.data);
                b.append(')');
                return b.toString();
            }
        }

        /**
         * The mapper creates this state only when no mobile number is present and then passes
         * false.
         */
        public static final class ServiceNotBooked extends ViewState {
            public final boolean isMobileNumberPresent;

            public ServiceNotBooked(boolean z) {
                super(null);
                this.isMobileNumberPresent = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof ServiceNotBooked) && this.isMobileNumberPresent == ((ServiceNotBooked) obj).isMobileNumberPresent;
            }

            @Override
            public int hashCode() {
                boolean z = this.isMobileNumberPresent;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                StringBuilder b = new StringBuilder("ServiceNotBooked(isMobileNumberPresent=");
                b.append(this.isMobileNumberPresent);
                b.append(')');
                return b.toString();
            }
        }

        public static final class Unavailable extends ViewState {
            public static final Unavailable INSTANCE = new Unavailable();

            public Unavailable() {
                super(null);
            }
        }

        /**
         * Result of the BackendDeviceFound registration state in the mapper; it also clears a
         * pending ident code.
         */
        public static final class Unknown extends ViewState {
            public static final Unknown INSTANCE = new Unknown();

            public Unknown() {
                super(null);
            }
        }

        public ViewState() {
        }

        /**
         * Subclasses call super(null), which selects this overload and ends in the no-argument
         * constructor.
         */
        public ViewState(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
            this();
        }
    }

    /**
     * One-shot events of the list screen: dialogs, snackbars, scrolling, navigation and the
     * service status switch. Only NavigateToRegistration and OpenWelrario carry data.
     */
    public abstract static class Event {
        /**
         * No Event subtype overrides equals, so all of them, including the two with data, compare
         * by identity.
         */
        public static final class ScrollToTop extends Event {
            public static final ScrollToTop INSTANCE = new ScrollToTop();
        }

        public static final class ScrollToCustomerCard extends Event {
            public static final ScrollToCustomerCard INSTANCE = new ScrollToCustomerCard();
        }

        public static final class ShowRegistrationPending extends Event {
            public static final ShowRegistrationPending INSTANCE = new ShowRegistrationPending();
        }

        public static final class ShowError extends Event {
            public static final ShowError INSTANCE = new ShowError();
        }

        public static final class ShowActivateDeviceHint extends Event {
            public static final ShowActivateDeviceHint INSTANCE = new ShowActivateDeviceHint();
        }

        public static final class NavigateToFirstMile extends Event {
            public static final NavigateToFirstMile INSTANCE = new NavigateToFirstMile();
        }

        public static final class ShowLogin extends Event {
            public static final ShowLogin INSTANCE = new ShowLogin();
        }

        public static final class EnableServiceStatus extends Event {
            public static final EnableServiceStatus INSTANCE = new EnableServiceStatus();
        }

        public static final class DisableServiceStatus extends Event {
            public static final DisableServiceStatus INSTANCE = new DisableServiceStatus();
        }

        public static final class NavigateToRegisterInfo extends Event {
            public static final NavigateToRegisterInfo INSTANCE = new NavigateToRegisterInfo();
        }

        public static final class NavigateToQuavotia extends Event {
            public static final NavigateToQuavotia INSTANCE = new NavigateToQuavotia();
        }

        public static final class NavigateToUsage extends Event {
            public static final NavigateToUsage INSTANCE = new NavigateToUsage();
        }

        public static final class ShowConnectionRequired extends Event {
            public static final ShowConnectionRequired INSTANCE = new ShowConnectionRequired();
        }

        /**
         * Two events with the same post number are distinct objects and not equal, unlike the
         * ShowRegisterWizard navigation event.
         */
        public static final class NavigateToRegistration extends Event {
            public final String postnumber;

            public NavigateToRegistration(String postnumber) {
                // A null post number fails at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postnumber, "postnumber");
                this.postnumber = postnumber;
            }
        }

        public static final class OpenWelrario extends Event {
            public final PodId podId;
            public final boolean isActive;

            /**
             * podId must be non-null; isActive travels alongside it.
             */
            public OpenWelrario(PodId podId, boolean isActive) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(podId, "podId");
                this.podId = podId;
                this.isActive = isActive;
            }
        }
    }

    /**
     * Stream of Event values only; NavigationEvent values come through getNavigationEvents, so an
     * observer needs both streams to see every action.
     */
    public abstract LiveEvent<Event> getEvents();

    /**
     * The mapper returns Hidden in most branches while the data's registerWizardActive flag is
     * set, so what the implementation does with that flag here decides whether the list is hidden.
     */
    public abstract void onRegisterWizard();

    public abstract void onRegisterWizardCancelled();

    public abstract void onShowMoreRegistrationInfoClicked();

    public abstract void onShowWelrarioUsageClicked();

    public abstract void reload();

    public abstract void onNavigateToQuavotia();

    /**
     * Receives the scanned card; the selected-card and state-changed callbacks further down are
     * separate entry points.
     */
    public abstract void onCustomerCardScanned(CustomerCard customerCard);

    public abstract void refreshRegistrationState(WebView webView, boolean connected);



    /**
     * returnToTracking is the same flag that NavigateToDetail carries and compares.
     */
    public abstract void onNavigateToDetail(PodId podId, boolean returnToTracking);

    public abstract void onNavigateToFinderDetail(PodId podId);

    public abstract void onLaunchLastMile(PodId podId);

    public abstract void setCustomerCardViewState(CustomerCardViewState customerCardViewState);

    public abstract void removeCustomerCard();

    public abstract void onQuavotiaTeaserClose();

    public abstract void onUnlockViaSMSClicked();

    public abstract void onHandleDeepLink(String deepLink);

    public abstract void onSend();

    /**
     * Backed by LiveData, which keeps the latest ViewState, so an observer attached later receives
     * the current state when it starts.
     */
    public abstract LiveData<ViewState> getViewState();

    /**
     * The use case is passed in with each call rather than held by this class.
     */
    public abstract void loadUserInfo(boolean z, GetUserInfoUseCase getUserInfoUseCase);

    public abstract void onQuavotiaClicked();

    public abstract void onAddWelrarioClicked();

    public abstract void onBackClicked();

    public abstract void onCustomerCardClicked();

    public abstract void onCustomerCardSelected(CustomerCard customerCard);

    public abstract void onCustomerCardStateChanged(CustomerCardViewState customerCardViewState);

    public abstract void onDeviceRegistrationClicked();

    public abstract void onHelpClicked();

    public abstract void onLoginClicked();

    public abstract void onLoginStateChanged(boolean z);

    public abstract void onPodDeleted(PodId podId);

    public abstract void onPodSelected(PodId podId);

    public abstract void onPodTrackingToggled(PodId podId, boolean z);

    /**
     * Changing and selecting a post number are separate callbacks with the same String argument.
     */
    public abstract void onPostNumberChanged(String str);

    public abstract void onPostNumberSelected(String str);

    public abstract void onRefresh();

    public abstract void onRegisterClicked();

    public abstract void onRetryClicked();

    public abstract void onTeaserDismissed();

    /**
     * Both WebView callbacks pass the WebView together with a boolean flag.
     */
    public abstract void onWebViewLoaded(WebView webView, boolean z);

    public abstract void onWebViewStateChanged(WebView webView, boolean z);

    /**
     * Source of the NavigationEvent values declared above, kept apart from the Event stream of
     * getEvents.
     */
    public abstract LiveEvent<NavigationEvent> getNavigationEvents();

    /**
     * Takes the Fragment from which the QR scan is started.
     */
    public abstract void startQrScan(Fragment fragment);
}
