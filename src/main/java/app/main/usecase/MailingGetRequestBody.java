/*
 * A coroutine body that sends one GET request, with no request body, to the stored Uri. It sends
 * it through the shared OkHttp client by way of the Firebase Performance wrapper and discards the
 * response. create copies deps and uri into a fresh instance and stores the scope argument, and
 * invoke chains create with invokeSuspend. An IOException is logged as a warning rather than
 * rethrown, so a failed request still ends with Unit.
 */
package app.main.usecase;

import app.log.Logger2;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import g0.i.e.u.p;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.main.usecase.PerformMailingGetRequestUseCase$invoke$2$1", f = "PerformMailingGetRequestUseCase.kt", l = {}, m = "invokeSuspend")
public final class MailingGetRequestBody extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailingDependencies deps;
    public Object scope;
    public final Uri uri;

    public MailingGetRequestBody(MailingDependencies mailingDependencies, Uri uri2, Continuation<? super MailingGetRequestBody> continuation) {
        super(2, (Continuation) continuation);
        this.deps = mailingDependencies;
        this.uri = uri2;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        MailingGetRequestBody mailingGetRequestBody = new MailingGetRequestBody(this.deps, this.uri, (Continuation) continuation);
        // invokeSuspend reads the scope from this field, so it must be set on the new copy before
        // that method runs.
        mailingGetRequestBody.scope = obj;
        return (Continuation) mailingGetRequestBody;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((MailingGetRequestBody) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        p.z4(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // OkHttp's url(String) throws IllegalArgumentException for a Uri that is not a valid
            // http or https URL. Only IOException is caught below, so that exception propagates.
            FirebasePerfOkHttpClient.execute(this.deps.client.newCall(new Request.Builder().method("GET", (RequestBody) null).url(this.uri.toString()).build()));
        } catch (IOException e) {
            Logger2 logger = Logger2.instance;
            // The log tag is the simple class name of the coroutine scope, not of this lambda.
            Class<?> cls = coroutineScope.getClass();
            Intrinsics.checkExpressionValueIsNotNull(cls, "this.javaClass");
            String simpleName = cls.getSimpleName();
            Intrinsics.checkExpressionValueIsNotNull(simpleName, "this.javaClass.simpleName");
            Logger2.warning(logger, simpleName, e, null, 4);
        }
        return Unit.INSTANCE;
    }
}
