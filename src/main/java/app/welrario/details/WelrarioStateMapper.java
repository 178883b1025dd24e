package app.welrario.details;

import androidx.arch.core.util.Function;

import app.welrario.state.support.NoOpHolder;
import app.core.livedata.LiveEventImpl;

import j$.time.Duration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each WelrarioDetailsData to a view state. As side effects it emits view events and
 * starts the tick timer.
 */
public final class WelrarioStateMapper implements Function {
  public final WelrarioDetailsViewModelImpl viewModel;

  @Override
  public final Object apply(Object obj) {
    WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl = this.viewModel;
    WelrarioDetailsData welrarioDetailsData = (WelrarioDetailsData) obj;
    Objects.requireNonNull(welrarioDetailsViewModelImpl);
    // The order of checks matters. No parcels gives IdleState first. With FLAC supported, a
    // rejected post number or a missing flacInfo gives ClosedState. With flacInfo present, modern
    // machines get the QR code state and others get the text state. Without FLAC the Quavotia
    // state is used.
    WelrarioDetailsViewModel.State closedState = welrarioDetailsData.parcels.isEmpty() ? WelrarioDetailsViewModel.State.IdleState.INSTANCE :
            (welrarioDetailsData.flacSupported && !welrarioDetailsViewModelImpl.postNumberCheck.invoke(welrarioDetailsData.postNumber)) ? WelrarioDetailsViewModel.State.ClosedState.INSTANCE :
                    (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo == null) ? WelrarioDetailsViewModel.State.ClosedState.INSTANCE :
                            (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo != null && welrarioDetailsData.isModernMachine()) ? new WelrarioDetailsViewModel.State.ParcelsWithFlacQrCode(welrarioDetailsData.podId, welrarioDetailsData.flacInfo, welrarioDetailsData.flacHint, welrarioDetailsData.parcels) :
                                    (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo != null && !welrarioDetailsData.isModernMachine()) ? new WelrarioDetailsViewModel.State.ParcelsWithFlac(welrarioDetailsData.podId, welrarioDetailsData.flacInfo, welrarioDetailsData.flacHint, welrarioDetailsData.flacTextAnimate, welrarioDetailsData.parcels) :
                                            (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo == null) ? WelrarioDetailsViewModel.State.ClosedState.INSTANCE :
                                                    new WelrarioDetailsViewModel.State.ParcelsWithQuavotia(welrarioDetailsData.postNumber, welrarioDetailsData.quavotia, welrarioDetailsData.parcels, welrarioDetailsData.customerCard);
    // Checks the stored state, not the one computed above, so events are still emitted on the
    // mapping that first yields ClosedState.
    if (!(welrarioDetailsViewModelImpl.state.current() instanceof WelrarioDetailsViewModel.State.ClosedState) && !welrarioDetailsData.parcels.isEmpty() && welrarioDetailsData.flacSupported) {
      boolean postNumberAccepted = welrarioDetailsViewModelImpl.postNumberCheck.invoke(welrarioDetailsData.postNumber);
      if (!postNumberAccepted) {
        // A rejected post number makes the view show the scan info.
        welrarioDetailsViewModelImpl.viewEvents.valueDelegate.setValue(welrarioDetailsViewModelImpl.viewEvents, LiveEventImpl.properties[0], WelrarioDetailsViewModel.ViewEvent.ShowScanInfoEvent.INSTANCE);
      } else if (!postNumberAccepted || welrarioDetailsData.flacInfo != null) {
        // Reached only with an accepted post number and flacInfo present. Once the notice is
        // marked handled, it is not shown again.
        if (!welrarioDetailsData.timeDeltaNoticeAlreadyHandled) {
          NoOpHolder noOpHolder = welrarioDetailsViewModelImpl.timeDeltaCheck;
          Duration duration = welrarioDetailsData.timeDelta;
          Objects.requireNonNull(noOpHolder);
          Intrinsics.checkNotNullParameter(duration, "timeDelta");
          // The time delta exceeds 60 seconds.
          if (Duration.ofSeconds(60).minus(duration.abs()).isNegative()) {
            welrarioDetailsViewModelImpl.dispatch(MarkLoadingUpdate.INSTANCE);
            LiveEventImpl liveEvent = welrarioDetailsViewModelImpl.viewEvents;
            WelrarioDetailsViewModel.ViewEvent.ShowFlacInfoEvent obj2 = WelrarioDetailsViewModel.ViewEvent.ShowFlacInfoEvent.INSTANCE;
            liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.properties[0], obj2);
          }
        }
      } else {
        // Accepted post number but no flacInfo: the customer card is removed.
        welrarioDetailsViewModelImpl.viewEvents.valueDelegate.setValue(welrarioDetailsViewModelImpl.viewEvents, LiveEventImpl.properties[0], WelrarioDetailsViewModel.ViewEvent.RemoveCustomerCardEvent.INSTANCE);
      }
    }
    // Starts the timer only for the two FLAC states and only while no timer job exists, so
    // repeated mappings never start a second one.
    if ((!(closedState instanceof WelrarioDetailsViewModel.State.ParcelsWithFlacQrCode) ?
            (closedState instanceof WelrarioDetailsViewModel.State.ParcelsWithFlac) : true) && welrarioDetailsViewModelImpl.timerJob == null) {
      // Stored here, so the null check above blocks later starts.
      welrarioDetailsViewModelImpl.timerJob = welrarioDetailsViewModelImpl.timer.start(new TimerTickAdapter(welrarioDetailsViewModelImpl));
    }
    return closedState;
  }

  public WelrarioStateMapper(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl) {
    this.viewModel = welrarioDetailsViewModelImpl;
  }
}
