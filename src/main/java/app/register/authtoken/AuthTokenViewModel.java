/*
 * View model for the auth token screen, holding one current ViewState and a stream of one-off
 * AuthTokenEffect events. State lives in a MutableLiveData that starts as ViewState.Initial and is
 * exposed as the read-only uiState. Effects go into a LiveEventImpl exposed as effects. onClose
 * and ResetAuthTokenClickListener both push AuthTokenEffect.Cleared into that same queue. The post
 * number and auth token fetch collaborators passed to the constructor are kept as fields.
 */
package app.register.authtoken;

import androidx.lifecycle.LiveData;

import app.registration.model.AuthToken2;
import app.core.livedata.LiveEventImpl;
import app.di.providers.PostNumberProvider;
import app.register.usecase.FetchAuthTokenConfig;

import de.zaldelor.dhlpaket.base.redux.AppState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.text.TextBuilderKt;

public final class AuthTokenViewModel extends ViewModel {
    /**
     * effectQueue and effects point to one LiveEventImpl, so an event written through either field
     * reaches observers of the other.
     */
    public final LiveEventImpl<AuthTokenEffect> effectQueue;
    public final LiveEventImpl<AuthTokenEffect> effects;
    public final FetchAuthTokenConfig fetchAuthTokenUseCase;
    public final PostNumberProvider postNumberUseCase;
    /**
     * state and uiState are one object too. uiState's LiveData type offers no setter, so state is
     * the field to write.
     */
    public final MutableLiveData<ViewState> state;
    public final LiveData<ViewState> uiState;

    /**
     * Effects are single events rather than lasting state. Cleared is a stateless shared instance,
     * while RequestAuthTokenFailed carries a non-null message and compares by it.
     */
    public static abstract class AuthTokenEffect {

        public AuthTokenEffect() {
        }

        /**
         * Subclasses call super(null) to select this constructor. The marker carries nothing and,
         * like the no-argument constructor, the body does no work.
         */
        public AuthTokenEffect(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class Cleared extends AuthTokenEffect {
            public static final Cleared instance = new Cleared();

            public Cleared() {
                super(null);
            }
        }

        public static final class RequestAuthTokenFailed extends AuthTokenEffect {
            public final String errorMsg;

            public RequestAuthTokenFailed(String str) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "errorMsg");
                this.errorMsg = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RequestAuthTokenFailed)) {
                    return false;
                }
                return Intrinsics.areEqual(this.errorMsg, ((RequestAuthTokenFailed) obj).errorMsg);
            }

            @Override
            public int hashCode() {
                // Two failures with the same message text are equal and hash alike, so they cannot
                // be told apart.
                return this.errorMsg.hashCode();
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendStringAndChar(TextBuilderKt.newBuilder("RequestAuthTokenFailed(errorMsg="), this.errorMsg, ')');
            }
        }
    }

    /**
     * Four states: Initial, Idle and Loading are shared singletons, and HasAuthToken holds a
     * non-null AuthToken2 compared by equals. Only Initial is set by the code here, at
     * construction.
     */
    public static abstract class ViewState {

        public static final class HasAuthToken extends ViewState {
            public final AuthToken2 authToken;

            public HasAuthToken(AuthToken2 authToken2) {
                super(null);
                Intrinsics.checkNotNullParameter(authToken2, "authToken");
                this.authToken = authToken2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HasAuthToken)) {
                    return false;
                }
                return Intrinsics.areEqual(this.authToken, ((HasAuthToken) obj).authToken);
            }

            @Override
            public int hashCode() {
                return this.authToken.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder outline11 = TextBuilderKt.newBuilder("HasAuthToken(authToken=");
                outline11.append(this.authToken);
                outline11.append(')');
                return outline11.toString();
            }
        }

        public ViewState() {
        }

        public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class Idle extends ViewState {
            public static final Idle instance = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Initial extends ViewState {
            public static final Initial instance = new Initial();

            public Initial() {
                super(null);
            }
        }

        public static final class Loading extends ViewState {
            public static final Loading instance = new Loading();

            public Loading() {
                super(null);
            }
        }
    }

    public AuthTokenViewModel(LiveData<AppState> liveData, PostNumberProvider postNumberProvider, FetchAuthTokenConfig fetchAuthTokenConfig) {
        Intrinsics.checkNotNullParameter(liveData, "appState");
        Intrinsics.checkNotNullParameter(postNumberProvider, "postNumberUseCase");
        Intrinsics.checkNotNullParameter(fetchAuthTokenConfig, "fetchAuthTokenUseCase");
        this.postNumberUseCase = postNumberProvider;
        this.fetchAuthTokenUseCase = fetchAuthTokenConfig;
        // Seeding with Initial means uiState holds a value from the start, so observers receive
        // Initial rather than null.
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>(ViewState.Initial.instance);
        this.state = mutableLiveData;
        this.uiState = mutableLiveData;
        LiveEventImpl<AuthTokenEffect> liveEventImpl = new LiveEventImpl<>(null, 1);
        this.effectQueue = liveEventImpl;
        this.effects = liveEventImpl;
    }

    /** Back from the auth token screen: posts Cleared, on which the screen closes. */
    public final void onClose() {
        // This uses postValue, while ResetAuthTokenClickListener writes through valueDelegate.
        // Both deliver the same Cleared instance, so observers cannot tell which path fired.
        effectQueue.postValue(AuthTokenEffect.Cleared.instance);
    }
}
