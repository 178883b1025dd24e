/*
 * A zero-argument action on a details fragment. Variant 0 navigates from the details screen to the
 * customer card scanner destination. Variant 1 sends the pickup-code tracking event and then
 * reloads the fragment's view model.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import app.tracking.PickupCodeEvent;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.details.WelrarioDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * The fragment must be a WelrarioDetailsFragment for both variants, or the cast throws.
 */
public final class WelrarioDetailsAction extends Lambda implements Function0 {
    public final int variant;
    public final Object fragment;

    public WelrarioDetailsAction(int variant, Object fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The call passes null arguments and null navigation options, so the destination
                // receives no argument bundle.
                PlaybackStateCompatApi21$CustomAction.O((WelrarioDetailsFragment) this.fragment).navigate(R.id.action_welrarioDetails_to_customerCardScanner, null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                // The event is sent before the reload starts, and each invoke sends exactly one
                // event and triggers one reload.
                PickupCodeEvent.INSTANCE.send();
                ((WelrarioDetailsFragment) this.fragment).getViewModel().reload();
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
