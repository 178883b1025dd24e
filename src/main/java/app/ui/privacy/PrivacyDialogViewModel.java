/*
 * Serves the privacy dialog. Closing becomes a one-shot DismissEvent on events, which observers
 * read through uiEvents. The usage and privacy links skip the event stream and call their use
 * cases directly to open web content. Both use cases must be non-null at construction.
 */
package app.ui.privacy;

import androidx.lifecycle.ViewModel;

import app.core.livedata.LiveEventImpl;
import app.ui.privacy.usecase.ShowPrivacyDialogUseCase;
import app.ui.privacy.usecase.ShowUsageDialogUseCase;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogViewModel extends ViewModel {
    public final ShowUsageDialogUseCase showUsageDialogUseCase;
    public final ShowPrivacyDialogUseCase showPrivacyDialogUseCase;
    public final LiveEventImpl<UiEvent> events;
    public final LiveEvent<UiEvent> uiEvents;

    public PrivacyDialogViewModel(ShowUsageDialogUseCase showUsageDialogUseCase, ShowPrivacyDialogUseCase showPrivacyDialogUseCase) {
        Intrinsics.checkNotNullParameter(showUsageDialogUseCase, "showUsageDialogUseCase");
        Intrinsics.checkNotNullParameter(showPrivacyDialogUseCase, "showPrivacyDialogUseCase");
        this.showUsageDialogUseCase = showUsageDialogUseCase;
        this.showPrivacyDialogUseCase = showPrivacyDialogUseCase;
        // uiEvents below is this same object, typed as LiveEvent.
        this.events = new LiveEventImpl<>(null, 1);
        this.uiEvents = this.events;
    }

    public static abstract class UiEvent {

        /**
         * The only event here; it carries no data and has one shared INSTANCE.
         */
        public static final class DismissEvent extends UiEvent {
            public static final DismissEvent INSTANCE = new DismissEvent();

            public DismissEvent() {
                super(null);
            }
        }

        public UiEvent() {
        }

        public UiEvent(DefaultConstructorMarker marker) {
        }
    }

    public final void onClose() {
        events.postValue(UiEvent.DismissEvent.INSTANCE);
    }

    public final void onUsageClicked() {
        // A plain direct call; nothing is posted to events.
        showUsageDialogUseCase.invoke();
    }

    public final void onPrivacyClicked() {
        // Same pattern for the privacy page.
        showPrivacyDialogUseCase.invoke();
    }
}
