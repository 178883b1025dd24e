/*
 * Implements the finder view model by turning each user action into side effects followed by at
 * most one event posted to a shared LiveEventImpl. One LiveEventImpl object is both exposed as
 * events and written through mutableEvents. Likewise one MutableLiveData, seeded with
 * DefaultState, backs both state and mutableState. onLaunchFirstMile and onCollect send a
 * WelrarioTypeSelectionEvent before posting, and onShowFinder sends a CloseViewEvent. onStart
 * hands a StateObserver to LazyFactory.observe; that observer reads the post number and launches
 * FirstmileChooserStartCoroutine.
 */
package app.finder;

import androidx.lifecycle.LiveData;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import app.core.livedata.LiveEventImpl;
import app.di.providers.PostNumberProvider;
import app.customercard.CustomerCardRepository;
import app.info.common.LazyFactory;
import app.lps.firstmile.LaunchFirstmileCoroutine;
import app.lps.firstmile.LaunchFirstmileUseCase;
import app.di.providers.CallbacksHolder;
import app.tracking.CloseViewEvent;
import app.tracking.WelrarioTypeSelectionEvent;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FinderViewModelImpl extends FinderViewModel {
    public final CustomerCardRepository customerCardRepository;
    public final LiveEventImpl<FinderEvent> events;
    public final LaunchFirstmileUseCase launchFirstmileUseCase;
    public final LiveEventImpl<FinderEvent> mutableEvents;
    public final MutableLiveData<ViewState> mutableState;
    public final CallbacksHolder navigateToFinderUseCase;
    public final PostNumberProvider postNumberUseCase;
    public final LiveData<ViewState> state;

    public FinderViewModelImpl(LaunchFirstmileUseCase launchLpsFirstmileUseCase, CallbacksHolder navigateToFinderUseCase, PostNumberProvider postNumberUseCase, CustomerCardRepository customerCardRepository) {
        super();
        Intrinsics.checkNotNullParameter(launchLpsFirstmileUseCase, "launchLpsFirstmileUseCase");
        Intrinsics.checkNotNullParameter(navigateToFinderUseCase, "navigateToFinderUseCase");
        Intrinsics.checkNotNullParameter(postNumberUseCase, "postNumberUseCase");
        Intrinsics.checkNotNullParameter(customerCardRepository, "customerCardRepository");
        launchFirstmileUseCase = launchLpsFirstmileUseCase;
        this.navigateToFinderUseCase = navigateToFinderUseCase;
        this.postNumberUseCase = postNumberUseCase;
        this.customerCardRepository = customerCardRepository;
        // One object serves as both the writable mutableEvents and the exposed events, so anything
        // posted here reaches observers of getEvents.
        LiveEventImpl<FinderEvent> liveEventImpl = new LiveEventImpl<>(null, 1);
        mutableEvents = liveEventImpl;
        events = liveEventImpl;
        // Constructing the LiveData with DefaultState means getState holds a value from the start.
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>(ViewState.DefaultState.instance);
        mutableState = mutableLiveData;
        state = mutableLiveData;
    }

    @Override // app.finder.FinderViewModel
    public LiveEvent<FinderEvent> getEvents() {
        return this.events;
    }

    @Override // app.finder.FinderViewModel
    public LiveData<ViewState> getState() {
        return this.state;
    }

    @Override // app.finder.FinderViewModel
    public void onBack() {
        LiveEventImpl<FinderEvent> events = this.mutableEvents;
        FinderEvent.BackEvent instance = FinderEvent.BackEvent.instance;
        // Posts BackEvent.instance through LiveEventImpl's value delegate; the other handlers post
        // their events the same way.
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], instance);
    }

    @Override // app.finder.FinderViewModel
    public void onLaunchFirstMile() {
        LaunchFirstmileUseCase launchFirstmileUseCase = this.launchFirstmileUseCase;
        // Scope for the launch below, obtained for this view model.
        CoroutineScope scope = PlaybackStateCompatApi21$CustomAction.p0(this);
        Objects.requireNonNull(launchFirstmileUseCase);
        Intrinsics.checkNotNullParameter(scope, "coroutineScope");
        // The post number and email are both read before the login check, so the email provider is
        // invoked on every call even when the email ends up unused.
        String postNumber = launchFirstmileUseCase.postNumberUseCase.readPostNumber();
        String email = launchFirstmileUseCase.emailUseCase.callbacks.getEmailProvider().invoke();
        // Only a logged-in user with a post number and a seed found for it gets
        // LaunchFirstmileCoroutine with seed, post number and email. A missing seed, a missing
        // post number or no login each fall back to calling lpsSdk.launchFirstMile directly.
        if (launchFirstmileUseCase.isLoggedInUseCase.invoke() && postNumber != null) {
            String superPac = launchFirstmileUseCase.getDeviceIdUseCase.findSeed(postNumber);
            if (superPac != null) {
                LazyFactory.launch(scope, null, null, new LaunchFirstmileCoroutine(launchFirstmileUseCase, superPac, postNumber, email, null), 3, null);
            } else {
                launchFirstmileUseCase.lpsSdk.launchFirstMile();
                Unit unit = Unit.INSTANCE;
            }
        } else {
            launchFirstmileUseCase.lpsSdk.launchFirstMile();
        }
        // Runs after either branch, so the shipping page is tracked and ShippingEvent is posted
        // whether or not the coroutine was handed off.
        new WelrarioTypeSelectionEvent(WelrarioTypeSelectionEvent.WelrarioPage.PAGE_SHIPPING).send();
        LiveEventImpl<FinderEvent> events = this.mutableEvents;
        FinderEvent.ShippingEvent instance = FinderEvent.ShippingEvent.instance;
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], instance);
    }

    @Override // app.finder.FinderViewModel
    public void onCollect() {
        // Tracks the collect page and then posts CollectEvent; no state is changed.
        new WelrarioTypeSelectionEvent(WelrarioTypeSelectionEvent.WelrarioPage.PAGE_COLLECT).send();
        LiveEventImpl<FinderEvent> events = this.mutableEvents;
        FinderEvent.CollectEvent instance = FinderEvent.CollectEvent.instance;
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], instance);
    }

    @Override // app.finder.FinderViewModel
    public void onEnlarge() {
        // LiveData may hold null, and instanceof is false for null, so a null or non-card state
        // posts nothing.
        ViewState currentState = this.state.getValue();
        if (currentState instanceof ViewState.CustomerCardState) {
            LiveEventImpl<FinderEvent> events = this.mutableEvents;
            // The enlarge event carries the customer card string, not the post number.
            FinderEvent.BarcodeEnlargeEvent enlargeEvent = new FinderEvent.BarcodeEnlargeEvent(((ViewState.CustomerCardState) currentState).customerCard);
            events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], enlargeEvent);
        }
    }

    @Override // app.finder.FinderViewModel
    public void onShowFinder() {
        // The navigation callback runs first, then the close tracking event is sent, then
        // BackEvent is posted, the same event onBack posts.
        this.navigateToFinderUseCase.callbacks.getNavigateToFinder().invoke();
        new CloseViewEvent().send();
        LiveEventImpl<FinderEvent> events = this.mutableEvents;
        FinderEvent.BackEvent instance = FinderEvent.BackEvent.instance;
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], instance);
    }

    @Override // app.finder.FinderViewModel
    public void onStart() {
        // Passes the state, DefaultState.instance and a new StateObserver to LazyFactory.observe;
        // each call of onStart creates another observer.
        LazyFactory.observe(this.state, ViewState.DefaultState.instance, new StateObserver());
    }

    /**
     * Inner class, so it can reach the enclosing view model's post number provider and coroutine
     * scope. It ignores the state it receives apart from the null check.
     */
    public final class StateObserver extends Lambda implements Function1 {

        public StateObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ViewState viewState = (ViewState) obj;
            Intrinsics.checkNotNullParameter(viewState, "it");
            // The result is passed to FirstmileChooserStartCoroutine unchecked, together with this
            // view model.
            String postnumber = FinderViewModelImpl.this.postNumberUseCase.readPostNumber();
            LazyFactory.launch(PlaybackStateCompatApi21$CustomAction.p0(FinderViewModelImpl.this), null, null, new FirstmileChooserStartCoroutine(postnumber, FinderViewModelImpl.this, null), 3, null);
            return Unit.INSTANCE;
        }
    }
}
