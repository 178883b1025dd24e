/*
 * Turns the details data of a view model into the state the screen shows, consulting the view
 * model's local registration check, its current state, its time-delta rule and its timer. Because
 * it may dispatch updateData from inside a mapping, one data change can trigger another mapping
 * pass.
 */
package app.welrario.details;

import androidx.arch.core.util.Function;

import app.welrario.state.support.NoOpHolder;
import app.core.livedata.LiveEventImpl;

import java.time.Duration;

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
    WelrarioDetailsViewModel.ViewState closedState = welrarioDetailsData.parcels.isEmpty() ? WelrarioDetailsViewModel.ViewState.IdleState.INSTANCE :
            (welrarioDetailsData.flacSupported && !welrarioDetailsViewModelImpl.isRegisteredLocally().invoke(welrarioDetailsData.postNumber)) ? WelrarioDetailsViewModel.ViewState.ClosedState.INSTANCE :
                    (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo == null) ? WelrarioDetailsViewModel.ViewState.ClosedState.INSTANCE :
                            (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo != null && welrarioDetailsData.isModernMachine()) ? new WelrarioDetailsViewModel.ViewState.ParcelsWithFlacQrCode(welrarioDetailsData.podId, welrarioDetailsData.flacInfo, welrarioDetailsData.flacHint, welrarioDetailsData.parcels) :
                                    (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo != null && !welrarioDetailsData.isModernMachine()) ? new WelrarioDetailsViewModel.ViewState.ParcelsWithFlac(welrarioDetailsData.podId, welrarioDetailsData.flacInfo, welrarioDetailsData.flacHint, welrarioDetailsData.flacTextAnimate, welrarioDetailsData.parcels) :
                                            (welrarioDetailsData.flacSupported && welrarioDetailsData.flacInfo == null) ? WelrarioDetailsViewModel.ViewState.ClosedState.INSTANCE :
                                                    new WelrarioDetailsViewModel.ViewState.ParcelsWithQuavotia(welrarioDetailsData.postNumber, welrarioDetailsData.quavotia, welrarioDetailsData.parcels, welrarioDetailsData.customerCard);
    // This block reads the previously published state, not the one just computed, so the first
    // change into ClosedState still runs it. Example: an unregistered post number posts
    // ShowScanInfoEvent, and a registered one with flacInfo null posts RemoveCustomerCardEvent.
    if (!(welrarioDetailsViewModelImpl.getState().getValue() instanceof WelrarioDetailsViewModel.ViewState.ClosedState) && !welrarioDetailsData.parcels.isEmpty() && welrarioDetailsData.flacSupported) {
      boolean postNumberAccepted = welrarioDetailsViewModelImpl.isRegisteredLocally().invoke(welrarioDetailsData.postNumber);
      if (!postNumberAccepted) {
        welrarioDetailsViewModelImpl.getMutableEvents().postValue(WelrarioDetailsViewModel.ViewEvent.ShowScanInfoEvent.INSTANCE);
      } else if (!postNumberAccepted || welrarioDetailsData.flacInfo != null) {
        // While the data flags the notice as handled, the delta check is skipped and
        // ShowFlacInfoEvent is not posted.
        if (!welrarioDetailsData.timeDeltaNoticeAlreadyHandled) {
          NoOpHolder noOpHolder = welrarioDetailsViewModelImpl.isTimeDeltaTooBig();
          Duration duration = welrarioDetailsData.timeDelta;
          Objects.requireNonNull(noOpHolder);
          Intrinsics.checkNotNullParameter(duration, "timeDelta");
          // The time delta exceeds 60 seconds.
          if (Duration.ofSeconds(60).minus(duration.abs()).isNegative()) {
            welrarioDetailsViewModelImpl.updateData(MarkLoadingUpdate.INSTANCE);
            LiveEventImpl liveEvent = welrarioDetailsViewModelImpl.getMutableEvents();
            WelrarioDetailsViewModel.ViewEvent.ShowFlacInfoEvent obj2 = WelrarioDetailsViewModel.ViewEvent.ShowFlacInfoEvent.INSTANCE;
            liveEvent.postValue(obj2);
          }
        }
      } else {
        welrarioDetailsViewModelImpl.getMutableEvents().postValue(WelrarioDetailsViewModel.ViewEvent.RemoveCustomerCardEvent.INSTANCE);
      }
    }
    // The timer starts only for the two FLAC parcel states and only while no handle is stored, so
    // repeated mappings start it once. Each tick goes to a TimerTickAdapter bound to this view
    // model.
    if ((!(closedState instanceof WelrarioDetailsViewModel.ViewState.ParcelsWithFlacQrCode) ?
            (closedState instanceof WelrarioDetailsViewModel.ViewState.ParcelsWithFlac) : true) && welrarioDetailsViewModelImpl.getTimerHandle() == null) {
      welrarioDetailsViewModelImpl.setTimerHandle(welrarioDetailsViewModelImpl.getTimerUseCase().startTimer(new TimerTickAdapter(welrarioDetailsViewModelImpl)));
    }
    return closedState;
  }

  public WelrarioStateMapper(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl) {
    this.viewModel = welrarioDetailsViewModelImpl;
  }
}
