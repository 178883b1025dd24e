/*
 * Combines the three consumer sub-clients behind one ConsumerApiClient, and most calls are
 * forwarded unchanged, with their continuation, to the session, first-mile or notified-shipment
 * client. pickupLastMile works differently: it calls a PickupParcelApi that Retrofit creates on
 * first use, runs the request on the calling thread and turns the HTTP status into an LpsResult
 * itself. The injected Retrofit is read only by that lazy initializer, and the sub-client fields
 * are fixed at construction.
 */
package app.lps.di2;

import com.torvibex.welrario.lps.apiclient.ConsumerApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerSessionApiClient;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis.PickupParcelApi;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command;

import app.api.response.BasicApiResponse;
import app.api.response.CommandApiResponse;
import app.api.response.CompartmentSize2;
import app.api.response.LockerData;
import app.api.response.LpsActionResult;
import app.api.response.LpsCompartmentsResult;
import app.api.response.LpsResponse;
import app.api.response.LpsResult;
import app.api.response.LpsResult2;
import app.api.response.PlainApiResponse;
import app.api.response.SealedApiResponse;
import app.api.response.StatusApiResponse;
import app.api.response.TransactionApiResponse;
import app.info.LazyFactory;
import app.lps.util.LpsLockerUtils;
import app.util.text.TextBuilderKt;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;
import retrofit2.Retrofit;

public final class ConsumerApiClientImpl implements ConsumerApiClient, ConsumerSessionApiClient, ConsumerFirstMileApiClient, ConsumerNotifiedShipmentApiClient {
    /**
     * Holds the PickupParcelApi proxy; getValue builds it on the first pickupLastMile call and
     * returns the same object afterwards.
     */
    public final Lazy lastMileApi;
    /**
     * Read only by the lazy initializer to create the last-mile proxy.
     */
    public final Retrofit retrofit;
    /**
     * Target of closeSession, initSession, lockerEvent and ping.
     */
    public final ConsumerSessionApiClient sessionClient;
    /**
     * Target of cancelFirstMile, deliverFirstMile, finishFirstMile, getCompartmentSizeStates and
     * requestReceiptForEmail.
     */
    public final ConsumerFirstMileApiClient firstMileClient;
    /**
     * Target of checkFetchCode and pickupNotified.
     */
    public final ConsumerNotifiedShipmentApiClient notifiedShipmentClient;

    public ConsumerApiClientImpl(Retrofit retrofit, ConsumerSessionApiClient sessionApiClient, ConsumerFirstMileApiClient firstMileApiClient, ConsumerNotifiedShipmentApiClient notifiedShipmentApiClient) {
        // Each null argument is rejected with an exception before any field is set, so the
        // delegates are never null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(sessionApiClient, "sessionApiClient");
        Intrinsics.checkNotNullParameter(firstMileApiClient, "firstMileApiClient");
        Intrinsics.checkNotNullParameter(notifiedShipmentApiClient, "notifiedShipmentApiClient");
        this.retrofit = retrofit;
        this.sessionClient = sessionApiClient;
        this.firstMileClient = firstMileApiClient;
        this.notifiedShipmentClient = notifiedShipmentApiClient;
        // Creates the last-mile API from the retrofit instance on first use.
        final class LastMileApiInitializer extends Lambda implements Function0 {
            LastMileApiInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (PickupParcelApi) ConsumerApiClientImpl.this.retrofit.create(PickupParcelApi.class);
            }
        }
        // retrofit.create does not run here; it runs when pickupLastMile first reads lastMileApi.
        this.lastMileApi = LazyFactory.lazy(new LastMileApiInitializer());
    }

    @Override
    public Object cancelFirstMile(UUID uuid, long id, Continuation<? super CommandApiResponse> continuation) {
        // Delegating methods like this one return the sub-client's result object as is, so
        // suspension and errors come from that client.
        return this.firstMileClient.cancelFirstMile(uuid, id, continuation);
    }

    @Override
    public Object checkFetchCode(UUID uuid, String str, Continuation<? super StatusApiResponse> continuation) {
        return this.notifiedShipmentClient.checkFetchCode(uuid, str, continuation);
    }

    @Override
    public Object closeSession(UUID uuid, Continuation<? super PlainApiResponse> continuation) {
        return this.sessionClient.closeSession(uuid, continuation);
    }

    @Override
    public Object deliverFirstMile(UUID uuid, String str, CompartmentSize2 compartmentSize, Continuation<? super TransactionApiResponse> continuation) {
        return this.firstMileClient.deliverFirstMile(uuid, str, compartmentSize, continuation);
    }

    @Override
    public Object finishFirstMile(UUID uuid, long id, Continuation<? super BasicApiResponse> continuation) {
        return this.firstMileClient.finishFirstMile(uuid, id, continuation);
    }

    @Override
    public Object getCompartmentSizeStates(UUID uuid, String str, Continuation<? super LpsCompartmentsResult> continuation) {
        return this.firstMileClient.getCompartmentSizeStates(uuid, str, continuation);
    }

    @Override
    public Object initSession(LockerData lockerData, Continuation<? super LpsResponse> continuation) {
        return this.sessionClient.initSession(lockerData, continuation);
    }

    @Override
    public Object lockerEvent(LockerData lockerData, Continuation<? super LpsResult> continuation) {
        return this.sessionClient.lockerEvent(lockerData, continuation);
    }

    @Override
    public Object pickupNotified(UUID uuid, String str, Continuation<? super LpsActionResult> continuation) {
        return this.notifiedShipmentClient.pickupNotified(uuid, str, continuation);
    }

    @Override
    public Object pickupLastMile(UUID uuid, long id, Continuation<? super LpsResult> continuation) throws IOException {
        // The first read of lastMileApi runs LastMileApiInitializer; later calls reuse the proxy.
        Object value = this.lastMileApi.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lastMileApi>(...)");
        // execute performs the request on the calling thread and returns once the response
        // arrives; a transport failure propagates as IOException.
        Response response = ((PickupParcelApi) value).pickupParcel(uuid, id).execute();
        Intrinsics.checkNotNullExpressionValue(response, "lastMileApi.pickupParcel…d)\n            .execute()");
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Status mapping, checked in order: 200 gives Ok, 401 gives UnknownFailure(401), 403 gives
        // Forbidden and 404 gives NotFound. Any other code from 200 to 299 gives UnknownSuccess
        // with the raw body, and every remaining code gives UnknownFailure with that code. For
        // example, 204 becomes UnknownSuccess(204, body) and 500 becomes UnknownFailure(500).
        int statusCode = response.raw().code();
        if (statusCode == 200) {
            Object body = response.body();
            // A 200 response with no body makes checkNotNull throw instead of building an Ok.
            Intrinsics.checkNotNull(body);
            Intrinsics.checkNotNullExpressionValue(body, "this.body()!!");
            // The Retrofit Command model is converted by LpsLockerUtils.toCommandModel before
            // wrapping.
            return new LpsResult.Ok(LpsLockerUtils.toCommandModel((Command) body));
        } else if (statusCode == 401) {
            // 401 is reported as a failure carrying its code, not as a dedicated case like 403 and
            // 404.
            return new LpsResult.UnknownFailure(401);
        } else {
            if (statusCode == 403) {
                return LpsResult.Forbidden.INSTANCE;
            }
            if (statusCode == 404) {
                return LpsResult.NotFound.INSTANCE;
            }
            // Reached only for codes other than 200, 401, 403 and 404; isSuccessful is true for
            // 2xx, so here it means 201 to 299.
            return response.isSuccessful() ? new LpsResult.UnknownSuccess(response.raw().code(), response.body()) : new LpsResult.UnknownFailure(response.raw().code());
        }
    }

    @Override
    public Object requestReceiptForEmail(UUID uuid, long id, String str, Continuation<? super SealedApiResponse> continuation) {
        return this.firstMileClient.requestReceiptForEmail(uuid, id, str, continuation);
    }

    @Override
    public Object shipments(UUID uuid, Continuation<? super List<?>> continuation) {
        throw new NotImplementedError(TextBuilderKt.concatPair("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public Object ping(UUID uuid, Continuation<? super LpsResult> continuation) {
        return this.sessionClient.ping(uuid, continuation);
    }
}
