/*
 * Drives the registration screen's navigation by writing RegistrationNavEvent values into a single
 * LiveEventImpl. reset posts Idle, loadPostNumber posts NavigateToRegistration when the
 * PostNumberProvider returns a number, and navigateViaDeeplink posts the given URL. Each write
 * passes through the value delegate of that same LiveEventImpl, which observers reach through
 * getEvent.
 */
package app.ui.registration;

import app.core.livedata.LiveEventImpl;
import app.di.providers.PostNumberProvider;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class RegistrationViewModelImpl extends RegistrationViewModel {
    public final PostNumberProvider postNumberProvider;
    public final LiveEventImpl<RegistrationNavEvent> mutableEvent;
    /**
     * event and mutableEvent refer to the same object, which getEvent exposes as the read-side
     * LiveEvent type.
     */
    public final LiveEventImpl<RegistrationNavEvent> event;

    public RegistrationViewModelImpl(PostNumberProvider postNumberProvider) {
        super();
        Intrinsics.checkNotNullParameter(postNumberProvider, "getPostNumber");
        this.postNumberProvider = postNumberProvider;
        this.mutableEvent = new LiveEventImpl<>(null, 1);
        this.event = this.mutableEvent;
    }

    @Override
    public LiveEvent<RegistrationNavEvent> getEvent() {
        return event;
    }

    @Override
    public void reset() {
        LiveEventImpl<RegistrationNavEvent> liveEventImpl = mutableEvent;
        RegistrationNavEvent value = RegistrationNavEvent.Idle.instance;
        // The event value is written through its delegated property.
        KProperty<?> kProperty = LiveEventImpl.$$delegatedProperties[0];
        liveEventImpl.valueDelegate.setValue(liveEventImpl, kProperty, value);
    }

    @Override
    public void loadPostNumber() {
        String postNumber = postNumberProvider.readPostNumber();
        // A null post number leaves the event untouched, so no navigation is triggered and any
        // earlier value stays in place.
        if (postNumber != null) {
            LiveEventImpl<RegistrationNavEvent> liveEventImpl = mutableEvent;
            RegistrationNavEvent value = new RegistrationNavEvent.NavigateToRegistration(postNumber);
            // Index 0 of LiveEventImpl.$$delegatedProperties is the KProperty that the value
            // delegate expects together with its owner.
            KProperty<?> kProperty = LiveEventImpl.$$delegatedProperties[0];
            liveEventImpl.valueDelegate.setValue(liveEventImpl, kProperty, value);
        }
    }

    @Override
    public void navigateViaDeeplink(String deeplinkUrl) {
        // A null URL fails the Kotlin check before any event is written.
        Intrinsics.checkNotNullParameter(deeplinkUrl, "deeplinkUrl");
        LiveEventImpl<RegistrationNavEvent> liveEventImpl = mutableEvent;
        RegistrationNavEvent value = new RegistrationNavEvent.NavigateViaDeeplink(deeplinkUrl);
        KProperty<?> kProperty = LiveEventImpl.$$delegatedProperties[0];
        liveEventImpl.valueDelegate.setValue(liveEventImpl, kProperty, value);
    }
}
