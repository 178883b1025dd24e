/*
 * Wraps the first-mile parcel endpoints of a Retrofit API interface behind
 * ConsumerFirstMileApiClient: cancelling, delivering and committing a first-mile delivery, reading
 * free compartment sizes, and requesting an email receipt. Each public method builds a
 * zero-argument call object whose invoke runs the Retrofit call synchronously with execute(), maps
 * the raw HTTP status to a result variant, and hands the object to LpsLockerUtils.runApiCall,
 * whose value is returned as is. The API interface is created from the Retrofit instance through a
 * Lazy held in the api field and read through getApi. Checked exceptions from the network call
 * leave invoke unchanged through sneakyThrow.
 */
package app.lps.clients;

import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis.DeliverFirstmileParcelAnonymousApi;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSize;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSizeState;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSizeStates;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.DeliveryTransaction;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Parcel;

import app.api.exception.ApiException;
import app.api.response.BasicApiResponse;
import app.api.response.CommandApiResponse;
import app.api.response.CompartmentSize2;
import app.api.response.CompartmentSizeState2;
import app.api.response.LpsCommand;
import app.api.response.LpsCompartmentsResult;
import app.api.response.SealedApiResponse;
import app.api.response.TransactionApiResponse;
import app.info.LazyFactory;
import app.lps.util.LpsLockerUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class FirstMileClient implements ConsumerFirstMileApiClient {
    /**
     * Used only by the initializer in the constructor; it is assigned before api, so the
     * initializer can rely on it.
     */
    public final Retrofit retrofit;
    /**
     * Holds a kotlin Lazy whose value is the DeliverFirstmileParcelAnonymousApi proxy; read
     * through getApi, never directly by the call classes.
     */
    public final Lazy api;

    public FirstMileClient(Retrofit retrofit) {
        // Throws before any field is stored if the caller passes null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
        // Captures the enclosing client so that invoke reads the retrofit field and calls create
        // with the API interface class.
        final class ApiInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (DeliverFirstmileParcelAnonymousApi) FirstMileClient.this.retrofit
                        .create(DeliverFirstmileParcelAnonymousApi.class);
            }

            public ApiInitializer() {
                // Arity 0 matches Function0: invoke takes no arguments.
                super(0);
            }
        }
        api = LazyFactory.lazy(new ApiInitializer());
    }

    /**
     * Static helper used by every call class: it resolves the Lazy and checks that the created
     * proxy is not null before casting it.
     */
    public static final DeliverFirstmileParcelAnonymousApi getApi(FirstMileClient $this) {
        Object value = $this.api.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-api>(...)");
        return (DeliverFirstmileParcelAnonymousApi) value;
    }

    /**
     * Cancels the given first-mile transaction; a 200 carries the command to run, and 403, 406 and
     * other codes become their own variants.
     */
    @Override
    public Object cancelFirstMile(UUID systemId, long transactionId,
            Continuation<? super CommandApiResponse> $completion) {
        final class CancelFirstMileCall extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    // execute() blocks on the calling thread and throws IOException if the request
                    // cannot be sent or read; that exception reaches the catch below.
                    Response response = FirstMileClient.getApi(FirstMileClient.this)
                            .cancelFirstmile(systemId, transactionId).execute();
                    Intrinsics.checkNotNullExpressionValue(response, "api.cancelFirstmile(syst\u2026               .execute()");
                    Intrinsics.checkNotNullParameter(response, "<this>");
                    // The code is read from the raw OkHttp response, so every status, including
                    // ones Retrofit treats as errors, reaches the ladder below.
                    int httpCode = response.raw().code();
                    CommandApiResponse result;
                    // Dispatch order: 200 gives Ok, 403 Forbidden, 406 NotAcceptable, any other
                    // 2xx UnknownSuccess and everything else UnknownFailure. For example 201
                    // yields UnknownSuccess(201, body) and 500 yields UnknownFailure(500).
                    if (httpCode != 200) {
                        if (httpCode != 403) {
                            if (httpCode != 406) {
                                // isSuccessful is true for codes 200 through 299; here that covers
                                // only the 2xx codes other than 200.
                                if (response.isSuccessful()) {
                                    int otherCode = response.raw().code();
                                    Object body = response.body();
                                    result = new CommandApiResponse.UnknownSuccess(otherCode, body);
                                } else {
                                    int otherCode = response.raw().code();
                                    result = new CommandApiResponse.UnknownFailure(otherCode);
                                }
                            } else {
                                result = CommandApiResponse.NotAcceptable.INSTANCE;
                            }
                        } else {
                            result = CommandApiResponse.Forbidden.INSTANCE;
                        }
                    } else {
                        // A 200 must carry a body; a missing one makes checkNotNull throw, and
                        // that throwable leaves invoke through the catch below.
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        Intrinsics.checkNotNullExpressionValue(body, "this.body()!!");
                        // Converts the generated Command model into the app's LpsCommand before
                        // wrapping it in Ok.
                        LpsCommand command = LpsLockerUtils.toLpsCommand((Command) body);
                        result = new CommandApiResponse.Ok(command);
                    }
                    return result;
                } catch (Throwable throwable) {
                    // invoke cannot declare checked exceptions because Function0 does not, so the
                    // generic cast rethrows the original throwable, for example an IOException
                    // from execute(), unwrapped for runApiCall to handle.
                    throw sneakyThrow(throwable);
                }
            }

            public CancelFirstMileCall() {
                super(0);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The call object is passed to runApiCall rather than invoked here.
        return LpsLockerUtils.runApiCall(new CancelFirstMileCall());
    }

    /**
     * Asks the locker to open a compartment for a first-mile parcel; a 200 returns the new
     * transaction id with the command to run.
     */
    @Override
    public Object deliverFirstMile(UUID systemId, String parcelCode, CompartmentSize2 compartmentSize,
            Continuation<? super TransactionApiResponse> $completion) {
        final class DeliverFirstMileCall extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    DeliverFirstmileParcelAnonymousApi api = FirstMileClient.getApi(FirstMileClient.this);
                    UUID uuid = systemId;
                    String code = parcelCode;
                    CompartmentSize2 requestedSize = compartmentSize;
                    Intrinsics.checkNotNullParameter(requestedSize, "<this>");
                    // The size is chosen by ordinal, not by name: 0 becomes B, 1 L, 2 M, 3 S and 4
                    // XL. For example a CompartmentSize2 constant declared fourth (ordinal 3) is
                    // sent as S, so reordering CompartmentSize2's constants changes what is sent.
                    int ordinal = requestedSize.ordinal();
                    CompartmentSize size;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Any ordinal above 4 throws here, before a request is
                                        // made.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    size = CompartmentSize.XL;
                                } else {
                                    size = CompartmentSize.S;
                                }
                            } else {
                                size = CompartmentSize.M;
                            }
                        } else {
                            size = CompartmentSize.L;
                        }
                    } else {
                        size = CompartmentSize.B;
                    }
                    // Only the code and the compartment size are set; the mask marks all other arguments as defaults.
                    Response response = api.deliveryFirstmileRequest(uuid,
                            new Parcel(null, null, null, null, null, null, null, null, code, null, null, null, null, size,
                            null, null, null, null, null, null, null, null, null)).execute();
                    Intrinsics.checkNotNullExpressionValue(response, "api.deliveryFirstmileReq\u2026)\n            ).execute()");
                    Intrinsics.checkNotNullParameter(response, "<this>");
                    // Only code 200 leads to the Ok branch; the other named codes map to fixed
                    // singleton instances.
                    int httpCode = response.raw().code();
                    TransactionApiResponse result;
                    // Here 406 is tested before 403 and 404; the order makes no difference because
                    // each test matches exactly one code.
                    if (httpCode != 200) {
                        if (httpCode != 406) {
                            if (httpCode != 403) {
                                if (httpCode != 404) {
                                    if (response.isSuccessful()) {
                                        int otherCode = response.raw().code();
                                        Object body = response.body();
                                        result = new TransactionApiResponse.UnknownSuccess(otherCode, body);
                                    } else {
                                        int otherCode = response.raw().code();
                                        result = new TransactionApiResponse.UnknownFailure(otherCode);
                                    }
                                } else {
                                    result = TransactionApiResponse.NotFound.INSTANCE;
                                }
                            } else {
                                result = TransactionApiResponse.Forbidden.INSTANCE;
                            }
                        } else {
                            result = TransactionApiResponse.NotAcceptable.INSTANCE;
                        }
                    } else {
                        // Both the transaction id and the command in a 200 body are required; if
                        // either is null, checkNotNull throws instead of returning Ok.
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        DeliveryTransaction transaction = (DeliveryTransaction) body;
                        Long id = transaction.getTransaction();
                        Intrinsics.checkNotNull(id);
                        // Unboxes the Long id into the primitive passed to Ok.
                        long newTransactionId = id;
                        Command transactionCommand = transaction.getCommand();
                        Intrinsics.checkNotNull(transactionCommand);
                        LpsCommand command = LpsLockerUtils.toLpsCommand(transactionCommand);
                        result = new TransactionApiResponse.Ok(newTransactionId, command);
                    }
                    return result;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            public DeliverFirstMileCall() {
                super(0);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return LpsLockerUtils.runApiCall(new DeliverFirstMileCall());
    }

    /**
     * Commits the first-mile transaction; a 200 yields the payload-free Ok singleton.
     */
    @Override
    public Object finishFirstMile(UUID systemId, long transactionId,
            Continuation<? super BasicApiResponse> $completion) {
        final class FinishFirstMileCall extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    Response response = FirstMileClient.getApi(FirstMileClient.this)
                            .deliveryFirstmileCommit(systemId, transactionId).execute();
                    Intrinsics.checkNotNullExpressionValue(response, "api.deliveryFirstmileCom\u2026               .execute()");
                    Intrinsics.checkNotNullParameter(response, "<this>");
                    int httpCode = response.raw().code();
                    // Read the nested conditional outward from 200: 200 gives Ok, 403 Forbidden,
                    // 406 NotAcceptable, other 2xx UnknownSuccess with the body, the rest
                    // UnknownFailure. The body of a 200 is never read.
                    return httpCode != 200
                            ? httpCode != 403 ? httpCode != 406 ? response.isSuccessful()
                            ? new BasicApiResponse.UnknownSuccess(response.raw().code(), response.body())
                            : new BasicApiResponse.UnknownFailure(response.raw().code())
                            : BasicApiResponse.NotAcceptable.INSTANCE
                            : BasicApiResponse.Forbidden.INSTANCE : BasicApiResponse.Ok.INSTANCE;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            public FinishFirstMileCall() {
                super(0);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return LpsLockerUtils.runApiCall(new FinishFirstMileCall());
    }

    /**
     * Reads per-size availability for one locker and converts it into app-side size states.
     */
    @Override
    public Object getCompartmentSizeStates(UUID systemId, String lockerId,
            Continuation<? super LpsCompartmentsResult> $completion) {
        final class CompartmentSizeStatesCall extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    Response response = FirstMileClient.getApi(FirstMileClient.this)
                            .getCompartmentSizeStates(systemId, lockerId).execute();
                    Intrinsics.checkNotNullExpressionValue(response, "api.getCompartmentSizeSt\u2026               .execute()");
                    Intrinsics.checkNotNullParameter(response, "<this>");
                    int httpCode = response.raw().code();
                    if (httpCode == 200) {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        // A 200 must contain a list; a null list throws.
                        Iterable states = ((CompartmentSizeStates) body).getList();
                        Intrinsics.checkNotNull(states);
                        // Skip states that carry no compartment size.
                        ArrayList filtered = new ArrayList<>();
                        Iterator iterator = states.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // keep starts at 1 for each element and drops to 0 only when the state
                            // has no size, so only sized states reach filtered.
                            int keep = 1;
                            if (!hasNext) {
                                break;
                            }
                            Object element;
                            Object next = element = iterator.next();
                            if (((CompartmentSizeState) element).getSize() == null) {
                                keep = 0;
                            }
                            if (keep != 0) {
                                filtered.add(next);
                            }
                        }
                        // The filtered list's size is passed as the initial capacity of the mapped
                        // list.
                        ArrayList mapped = new ArrayList<>(LazyFactory.collectionSizeOrDefault(filtered, 10));
                        for (CompartmentSizeState sizeState : (ArrayList<CompartmentSizeState>) filtered) {
                            Intrinsics.checkNotNullParameter(sizeState, "<this>");
                            CompartmentSize size = sizeState.getSize();
                            Intrinsics.checkNotNull(size);
                            // Mirrors the ordinal mapping used by deliverFirstMile in reverse: 0
                            // becomes B, 1 L, 2 M, 3 S, 4 XL, each carrying the state's free
                            // value. For example states [S with free 2, no size, XL with free 0]
                            // become [S 2, XL 0].
                            int ordinal = size.ordinal();
                            CompartmentSizeState2 mappedState;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                // A size ordinal above 4 throws and aborts the whole
                                                // call; no partial list is returned.
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            mappedState = new CompartmentSizeState2(CompartmentSize2.XL, sizeState.getFree());
                                        } else {
                                            mappedState = new CompartmentSizeState2(CompartmentSize2.S, sizeState.getFree());
                                        }
                                    } else {
                                        mappedState = new CompartmentSizeState2(CompartmentSize2.M, sizeState.getFree());
                                    }
                                } else {
                                    mappedState = new CompartmentSizeState2(CompartmentSize2.L, sizeState.getFree());
                                }
                            } else {
                                mappedState = new CompartmentSizeState2(CompartmentSize2.B, sizeState.getFree());
                            }
                            mapped.add(mappedState);
                        }
                        // Copies the mapped list with toList before wrapping it in Ok.
                        List result = kotlin.collections.CollectionsKt.toList(mapped);
                        return new LpsCompartmentsResult.Ok(result);
                    }
                    // Non-200 codes: 406 NotAcceptable, 403 Forbidden, 404 NotFound, other 2xx
                    // UnknownSuccess, the rest UnknownFailure.
                    return httpCode != 406
                            ? httpCode != 403 ? httpCode != 404 ? response.isSuccessful()
                            ? new LpsCompartmentsResult.UnknownSuccess(response.raw().code(), response.body())
                            : new LpsCompartmentsResult.UnknownFailure(response.raw().code())
                            : LpsCompartmentsResult.NotFound.INSTANCE : LpsCompartmentsResult.Forbidden.INSTANCE
                            : LpsCompartmentsResult.NotAcceptable.INSTANCE;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            public CompartmentSizeStatesCall() {
                super(0);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return LpsLockerUtils.runApiCall(new CompartmentSizeStatesCall());
    }

    /**
     * Requests that the receipt for a transaction be sent to the given email address.
     */
    @Override
    public Object requestReceiptForEmail(UUID systemId, long transactionId, String email,
            Continuation<? super SealedApiResponse> $completion) {
        final class ReceiptForEmailCall extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    Response response = FirstMileClient.getApi(FirstMileClient.this)
                            .requestReceiptFor(systemId, transactionId, email).execute();
                    Intrinsics.checkNotNullExpressionValue(response, "api.requestReceiptFor(sy\u2026               .execute()");
                    Intrinsics.checkNotNullParameter(response, "<this>");
                    int httpCode = response.raw().code();
                    // A 200 maps to the NoContent singleton and its body is not read; 403 and 406
                    // map to their singletons, and other codes follow the same 2xx and failure
                    // split as the other methods.
                    return httpCode != 200
                            ? httpCode != 403 ? httpCode != 406 ? response.isSuccessful()
                            ? new SealedApiResponse.UnknownSuccess(response.raw().code(), response.body())
                            : new SealedApiResponse.UnknownFailure(response.raw().code())
                            : SealedApiResponse.NotAcceptable.INSTANCE
                            : SealedApiResponse.Forbidden.INSTANCE : SealedApiResponse.NoContent.INSTANCE;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            public ReceiptForEmailCall() {
                super(0);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The result of runApiCall is returned unchanged, as in every other method here.
        return LpsLockerUtils.runApiCall(new ReceiptForEmailCall());
    }
}
