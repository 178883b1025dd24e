/*
 * Declares the onboarding view model's contract: load the page list, move between pages, finish,
 * and expose a state stream plus a one-shot event stream. A state is loading, finished, or content
 * holding a page list and a current index, and the only event is finish. Loading and finished
 * carry no data and are shared singletons, while content is a value type compared by index and
 * pages.
 */
package app.onboarding;

import androidx.lifecycle.LiveData;

import app.onboarding.pages.OnboardingScreen;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingViewModel extends ViewModel {

   public abstract void loadPages();

   public abstract void setCurrentPage(int page);

   public abstract void finishOnboarding();

   public abstract void goToNextPage();

   public abstract LiveEvent<OnboardingEvent> events();

   public abstract LiveData<OnboardingState> state();

   /**
    * Base of the state kinds; every subclass calls the marker constructor, which only delegates to
    * the no-argument one.
    */
   public abstract static class OnboardingState {
      public OnboardingState() {
      }

      public OnboardingState(DefaultConstructorMarker marker) {
         this();
      }

      public static final class FinishedState extends OnboardingState {
         public static final FinishedState instance = new FinishedState();

         public FinishedState() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class LoadingState extends OnboardingState {
         public static final LoadingState instance = new LoadingState();

         public LoadingState() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class ContentState extends OnboardingState {
         /**
          * Zero-based position within pages.
          */
         public final int currentPage;
         public final List<OnboardingScreen> pages;

         public ContentState(int currentPage, List<? extends OnboardingScreen> pages) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(pages, "pages");
            this.currentPage = currentPage;
            this.pages = (List)pages;
         }

         // copy with defaults: bit 1 of mask keeps the current page, bit 2 keeps the pages
         public static ContentState copy$default(ContentState state, int currentPage, List pages, int mask) {
            // For example, copy$default(s, 4, null, 2) leaves bit 1 clear, so page 4 is used, and
            // has bit 2 set, so s.pages is kept, giving ContentState(4, s.pages).
            if ((mask & 1) != 0) {
               currentPage = state.currentPage;
            }
            List<OnboardingScreen> newPages;
            if ((mask & 2) != 0) {
               newPages = state.pages;
            } else {
               newPages = null;
            }
            Intrinsics.checkNotNullParameter(newPages, "pages");
            return new ContentState(currentPage, newPages);
         }

         @Override
         public int hashCode() {
            int result = this.currentPage;
            // Computed as currentPage * 31 plus the list hash, so page 2 gives 62 plus the pages'
            // hash; it covers the same two fields that equals compares.
            return result * 31 + this.pages.hashCode();
         }

         @Override
         public boolean equals(Object o) {
            if (this == o) {
               return true;
            } else if (!(o instanceof ContentState)) {
               return false;
            } else {
               ContentState other = (ContentState)o;
               if (this.currentPage != other.currentPage) {
                  return false;
               } else if (!Intrinsics.areEqual(this.pages, other.pages)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         @Override
         public String toString() {
            // Prints the label "Content", not the class name, for example Content(currentPage=0,
            // pages=[...]).
            return "Content(currentPage=" + this.currentPage + ", pages=" + this.pages + ')';
         }
      }
   }

   public abstract static class OnboardingEvent {
      public OnboardingEvent() {
      }

      public OnboardingEvent(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Single finish signal; the implementation emits this shared instance.
       */
      public static final class FinishEvent extends OnboardingEvent {
         public static final FinishEvent instance = new FinishEvent();

         public FinishEvent() {
            super((DefaultConstructorMarker)null);
         }
      }
   }
}
