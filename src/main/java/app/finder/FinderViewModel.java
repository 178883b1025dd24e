/*
 * Declares the finder screen's view model contract. One-shot FinderEvent values go out through a
 * LiveEvent, the current ViewState goes out through LiveData, and six abstract handlers receive
 * user actions and the start signal. FinderEvent and ViewState each nest their variants: the
 * argument-free ones are singletons reached through a static instance field, while
 * BarcodeEnlargeEvent, PostNumberState and CustomerCardState carry strings and define value
 * equality. The implementation's onEnlarge branches on the concrete ViewState subclass with
 * instanceof.
 */
package app.finder;

import androidx.lifecycle.LiveData;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FinderViewModel extends ViewModel {
    public abstract LiveEvent<FinderEvent> getEvents();

    /**
     * Current screen state; the implementation seeds it with DefaultState.instance.
     */
    public abstract LiveData<ViewState> getState();

    public abstract void onBack();

    public abstract void onCollect();

    public abstract void onEnlarge();

    public abstract void onLaunchFirstMile();

    public abstract void onShowFinder();

    public abstract void onStart();

    /**
     * Base of the events posted to getEvents. Every nested subclass calls the marker-taking
     * constructor, passing null.
     */
    public abstract static class FinderEvent {

        public final static class BarcodeEnlargeEvent extends FinderEvent {
            /**
             * Code to be shown enlarged; FinderViewModelImpl fills it from
             * CustomerCardState.customerCard.
             */
            public final String code;

            public BarcodeEnlargeEvent(String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            /**
             * Value equality on code alone, so two enlarge events for the same card string are
             * equal and hash alike.
             */
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof BarcodeEnlargeEvent)) {
                    return false;
                }
                BarcodeEnlargeEvent enlargeEvent = (BarcodeEnlargeEvent) object;
                if (!Intrinsics.areEqual(code, enlargeEvent.code)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return code.hashCode();
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendStringAndChar(TextBuilderKt.newBuilder("BarcodeEnlarge(code="), code, ')');
            }
        }

        /**
         * Argument-free event that keeps Object's identity equals. Post and compare
         * ShippingEvent.instance, because a newly constructed object would not equal it.
         */
        public final static class ShippingEvent extends FinderEvent {
            public final static ShippingEvent instance;

            static {
                instance = new ShippingEvent();
            }

            public ShippingEvent() {
                super(null);
            }
        }

        /**
         * Same singleton pattern as ShippingEvent: compare against instance, not a fresh object.
         */
        public final static class CollectEvent extends FinderEvent {
            public final static CollectEvent instance;

            static {
                instance = new CollectEvent();
            }

            public CollectEvent() {
                super(null);
            }
        }

        /**
         * In the implementation, both onBack and onShowFinder post this same instance, so an
         * observer cannot tell the two apart from the event alone.
         */
        public final static class BackEvent extends FinderEvent {
            public final static BackEvent instance;

            static {
                instance = new BackEvent();
            }

            public BackEvent() {
                super(null);
            }
        }

        public FinderEvent() {
        }

        /**
         * The marker parameter is ignored; this behaves exactly like the no-argument constructor.
         */
        public FinderEvent(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Base of the values held in getState. As with FinderEvent, the data-free variants are
     * identity-compared singletons and the others carry strings with value equality.
     */
    public static abstract class ViewState {

        public final static class PostNumberState extends ViewState {
            public final String postNumber;

            public PostNumberState(String postNumber) {
                super(null);
                Intrinsics.checkNotNullParameter(postNumber, "postNumber");
                this.postNumber = postNumber;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PostNumberState)) {
                    return false;
                }
                PostNumberState state = (PostNumberState) object;
                if (!Intrinsics.areEqual(postNumber, state.postNumber)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return postNumber.hashCode();
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendStringAndChar(TextBuilderKt.newBuilder("PostnummerOnlyData(postNumber="), postNumber, ')');
            }
        }

        /**
         * Singleton without an equals override; compare with ResetState.instance.
         */
        public final static class ResetState extends ViewState {
            public final static ResetState instance;

            static {
                instance = new ResetState();
            }

            public ResetState() {
                super(null);
            }
        }

        /**
         * Initial value of the implementation's state LiveData, and also the value onStart passes
         * along with its observer.
         */
        public final static class DefaultState extends ViewState {
            public final static DefaultState instance;

            static {
                instance = new DefaultState();
            }

            public DefaultState() {
                super(null);
            }
        }

        /**
         * Holds a post number and a customer card string. Only when the state is this variant does
         * onEnlarge post a BarcodeEnlargeEvent, which carries customerCard.
         */
        public final static class CustomerCardState extends ViewState {
            public final String customerCard;
            public final String postNumber;

            /**
             * The argument order is postNumber then customerCard, and each is rejected when null.
             */
            public CustomerCardState(String postNumber, String customerCard) {
                super(null);
                Intrinsics.checkNotNullParameter(postNumber, "postNumber");
                Intrinsics.checkNotNullParameter(customerCard, "customerCard");
                this.postNumber = postNumber;
                this.customerCard = customerCard;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof CustomerCardState)) {
                    return false;
                }
                CustomerCardState cardState = (CustomerCardState) object;
                if (!Intrinsics.areEqual(postNumber, cardState.postNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(customerCard, cardState.customerCard)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines as postNumber*31 + customerCard. For example, postNumber "a" (hash 97)
                // and customerCard "b" (hash 98) give 97*31 + 98 = 3105, while swapping them gives
                // 98*31 + 97 = 3135, so field order matters, as it does in equals.
                return customerCard.hashCode() + (postNumber.hashCode() * 31);
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendStringAndChar(TextBuilderKt.newBuilder("CustomerCardData(postNumber=").append(postNumber).append(", customerCard="), customerCard, ')');
            }
        }

        public ViewState() {
        }

        public ViewState(DefaultConstructorMarker marker) {
        }
    }
}
