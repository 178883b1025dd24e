/*
 * Implements the post-number view model on top of a PostNumberProvider and a
 * CustomerCardRepository. State lives in one MutableLiveData that starts at Idle and is exposed
 * read-only through getState(). Events go into one LiveEventImpl that is exposed through
 * getEvents(). onStart attaches an observer that reads the current post number each time it runs
 * and launches PsClassicStartCoroutine with this view model. navigateBack and enlargeBarcode only
 * publish events.
 */
package app.finder;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import androidx.lifecycle.LiveData;

import app.core.livedata.LiveEventImpl;
import app.customercard.CustomerCardRepository;
import app.di.providers.PostNumberProvider;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostnumberViewModelImpl extends PostnumberViewModel {
    public final CustomerCardRepository customerCardRepository;
    public final LiveEventImpl<PostnumberEvent> events;
    /**
     * Same object as events; writes go through this field, so anything published here reaches
     * every observer of getEvents().
     */
    public final LiveEventImpl<PostnumberEvent> mutableEvents;
    public final MutableLiveData<PostnumberState> mutableState;
    public final PostNumberProvider postNumberUseCase;
    /**
     * Same object as mutableState, typed as LiveData so that getState() cannot be used to write.
     */
    public final LiveData<PostnumberState> state;

    public PostnumberViewModelImpl(PostNumberProvider postNumberUseCase, CustomerCardRepository customerCardRepository) {
        Intrinsics.checkNotNullParameter(postNumberUseCase, "postNumberUseCase");
        Intrinsics.checkNotNullParameter(customerCardRepository, "customerCardRepository");
        this.postNumberUseCase = postNumberUseCase;
        this.customerCardRepository = customerCardRepository;
        LiveEventImpl<PostnumberEvent> liveEventImpl = new LiveEventImpl<>(null, 1);
        this.mutableEvents = liveEventImpl;
        this.events = liveEventImpl;
        // Starting at Idle means getValue() returns Idle rather than null until some other state
        // is set.
        MutableLiveData<PostnumberState> mutableLiveData = new MutableLiveData<>(PostnumberState.Idle.INSTANCE);
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
    }

    @Override
    public LiveEvent<PostnumberEvent> getEvents() {
        return this.events;
    }

    @Override
    public LiveData<PostnumberState> getState() {
        return this.state;
    }

    @Override
    public void onStart() {
        // Launches the loading coroutine for the current post number whenever the state turns idle
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                // The cast requires a PostnumberState; any other argument fails with
                // ClassCastException before the null check.
                Intrinsics.checkNotNullParameter((PostnumberState) state, "it");
                // Read on every invocation rather than once in onStart, so a post number that
                // changed between runs is picked up.
                String postNumber = PostnumberViewModelImpl.this.postNumberUseCase.readPostNumber();
                // The coroutine receives the post number just read together with this view model.
                p.E2(PlaybackStateCompatApi21$CustomAction.p0(PostnumberViewModelImpl.this), null, null, new PsClassicStartCoroutine(postNumber, PostnumberViewModelImpl.this, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        p.q3(this.state, PostnumberState.Idle.INSTANCE, new StateObserver());
    }

    @Override
    public void navigateBack() {
        LiveEventImpl<PostnumberEvent> liveEventImpl = this.mutableEvents;
        // Publishes through the delegated property setter; BackEvent.INSTANCE is reused, so
        // successive back events are the same object.
        liveEventImpl.valueDelegate.setValue(liveEventImpl, LiveEventImpl.$$delegatedProperties[0], PostnumberEvent.BackEvent.INSTANCE);
    }

    @Override
    public void enlargeBarcode() {
        // Reads the state at call time; nothing is retried if the state changes later.
        PostnumberState value = this.state.getValue();
        // Only CustomerCardData carries a card value, so for Idle, Reset and PostnumberOnlyData
        // the call does nothing; e.g. CustomerCardData("123", "456") yields
        // EnlargeBarcodeEvent("456").
        if (value instanceof PostnumberState.CustomerCardData) {
            LiveEventImpl<PostnumberEvent> liveEventImpl = this.mutableEvents;
            PostnumberEvent.EnlargeBarcodeEvent event = new PostnumberEvent.EnlargeBarcodeEvent(((PostnumberState.CustomerCardData) value).customerCard);
            liveEventImpl.valueDelegate.setValue(liveEventImpl, LiveEventImpl.$$delegatedProperties[0], event);
        }
    }
}
