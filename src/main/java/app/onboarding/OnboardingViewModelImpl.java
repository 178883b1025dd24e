/*
 * Drives the onboarding pager from three gates. State lives in a MutableLiveData that starts at
 * Loading, and finish signals go through a LiveEventImpl. The public events and state fields point
 * at these same objects. loadPages turns Loading into Content once, setCurrentPage and
 * goToNextPage rewrite Content, and finishOnboarding moves it to Finished. Each mutating method
 * first checks the current state kind and does nothing otherwise, so calls made in the wrong phase
 * are ignored.
 */
package app.onboarding;

import androidx.lifecycle.LiveData;

import app.livedata.event.LiveEventImpl;
import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.UpdateGate;
import app.onboarding.pages.OnboardingPageSets;
import app.onboarding.pages.OnboardingScreen;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;

import g0.i.e.u.p;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModelImpl extends OnboardingViewModel {
   public final OnboardingGate onboardingScreensCheck;
   public final UpdateGate updateScreensCheck;
   public final ConsentGate consentCheck;
   public final LiveEventImpl<OnboardingEvent> mutableEvents;
   public final MutableLiveData<OnboardingState> mutableState;
   public final LiveEventImpl<OnboardingEvent> events;
   public final MutableLiveData<OnboardingState> state;

   public OnboardingViewModelImpl(OnboardingGate shouldShowOnboardingScreens, UpdateGate shouldShowUpdateScreens, ConsentGate shouldShowConsent) {
      Intrinsics.checkNotNullParameter(shouldShowOnboardingScreens, "shouldShowOnboardingScreens");
      Intrinsics.checkNotNullParameter(shouldShowUpdateScreens, "shouldShowUpdateScreens");
      Intrinsics.checkNotNullParameter(shouldShowConsent, "shouldShowConsent");
      this.onboardingScreensCheck = shouldShowOnboardingScreens;
      this.updateScreensCheck = shouldShowUpdateScreens;
      this.consentCheck = shouldShowConsent;
      this.mutableEvents = new LiveEventImpl<>(null, 1);
      this.mutableState = new MutableLiveData<>(OnboardingState.LoadingState.instance);
      this.events = this.mutableEvents;
      this.state = this.mutableState;
   }

   @Override
   public LiveEvent<OnboardingEvent> events() {
      return this.events;
   }

   @Override
   public LiveData<OnboardingState> state() {
      return this.state;
   }

   @Override
   public void finishOnboarding() {
     Object currentState = this.mutableState.getValue();
     // Only a Content state can finish; once the state is Finished, further calls do nothing.
     if (currentState != null && currentState instanceof OnboardingState.ContentState) {
        LiveEventImpl<OnboardingEvent> liveEvent = this.mutableEvents;
        OnboardingEvent.FinishEvent instance = OnboardingEvent.FinishEvent.instance;
        liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.delegatedProperties[0], instance);
        this.mutableState.setValue(OnboardingState.FinishedState.instance);
     }
   }

   @Override
   public void goToNextPage() {
      Object stateValue = this.mutableState.getValue();
      if (stateValue != null && stateValue instanceof OnboardingState.ContentState) {
         OnboardingState.ContentState currentState = (OnboardingState.ContentState) stateValue;
         LiveEventImpl<OnboardingEvent> liveEvent = this.mutableEvents;
         OnboardingEvent.FinishEvent instance = OnboardingEvent.FinishEvent.instance;
         liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.delegatedProperties[0], instance);
         // The gates are re-evaluated on every call, so the outcome follows what they report at
         // that moment.
         boolean hasPendingScreens = this.onboardingScreensCheck.shouldShowOnboardingScreens()
             || this.updateScreensCheck.shouldShowUpdateScreens()
             || this.consentCheck.shouldShowConsent();
         // with screens still pending, jump to the last page instead of finishing
         this.mutableState.setValue(!hasPendingScreens
             ? OnboardingState.FinishedState.instance
             : OnboardingState.ContentState.copy$default(currentState, kotlin.collections.CollectionsKt.getLastIndex(currentState.pages), null, 2));
      }
   }

   @Override
   public void setCurrentPage(int currentPage) {
      Object stateValue = this.mutableState.getValue();
      if (stateValue != null && stateValue instanceof OnboardingState.ContentState) {
         OnboardingState.ContentState currentState = (OnboardingState.ContentState) stateValue;
         int page = currentPage;
         // Clamps into 0..last index. With three pages, 5 becomes 2 and -1 becomes 0. With an
         // empty list the last index is -1, so min gives -1 and max raises it to 0.
         page = Math.max(0, Math.min(page, kotlin.collections.CollectionsKt.getLastIndex(currentState.pages)));
         // Mask 2 keeps the page list and takes the clamped index.
         this.mutableState.setValue(OnboardingState.ContentState.copy$default(currentState, page, null, 2));
      }

   }

   @Override
   public void loadPages() {
      // Runs only while the state equals the Loading singleton, so a second call after Content
      // exists neither rebuilds the list nor resets it to page 0.
      if (Intrinsics.areEqual((OnboardingState) this.mutableState.getValue(), OnboardingState.LoadingState.instance)) {
         MutableLiveData<OnboardingState> mutableState = this.mutableState;
         kotlin.collections.builders.ListBuilder pageBuilder = new kotlin.collections.builders.ListBuilder<>();
         if (this.onboardingScreensCheck.shouldShowOnboardingScreens()) {
            // Onboarding slides take priority: update slides are added only when onboarding slides
            // are not due, so at most one slide set is used.
            pageBuilder.addAll(OnboardingPageSets.slides);
         } else if (this.updateScreensCheck.shouldShowUpdateScreens()) {
            pageBuilder.addAll(OnboardingPageSets.updateSlides);
         }

         // Checked independently of the slide sets, so consent can be the only page; when no gate
         // is true, the list is empty.
         if (this.consentCheck.shouldShowConsent()) {
            // append the consent page at the end of the list
            OnboardingScreen.Empty consentPage = OnboardingScreen.Empty.INSTANCE;
            pageBuilder.add(consentPage);
         }

         Unit unit = Unit.INSTANCE;
         // The built list goes through p.R, and its result becomes the pages of the new Content
         // state, which starts at index 0.
         List pages = p.R(pageBuilder);
         int currentPage = 0;
         mutableState.setValue(new OnboardingState.ContentState(currentPage, pages));
      }

   }
}
