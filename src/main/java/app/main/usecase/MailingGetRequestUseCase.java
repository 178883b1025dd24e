/*
 * The outer coroutine lambda for the mailing GET request. When it is invoked with a scope, it
 * passes that scope, the dispatcher from deps and a new MailingGetRequestBody to p.E2, and returns
 * that call's result. The body is built with a null continuation; its own create later makes the
 * running copy and binds it to a scope.
 */
package app.main.usecase;

import android.net.Uri;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.main.usecase.PerformMailingGetRequestUseCase$invoke$2", f = "PerformMailingGetRequestUseCase.kt", l = {}, m = "invokeSuspend")
public final class MailingGetRequestUseCase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailingDependencies deps;
    public Object scope;
    public final Uri uri;

    public MailingGetRequestUseCase(MailingDependencies mailingDependencies, Uri uri2, Continuation<? super MailingGetRequestUseCase> continuation) {
        super(2, (Continuation) continuation);
        this.deps = mailingDependencies;
        this.uri = uri2;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        MailingGetRequestUseCase mailingGetRequestUseCase = new MailingGetRequestUseCase(this.deps, this.uri, (Continuation) continuation);
        // The scope is stored on the new copy, not on this instance, so each invocation keeps its
        // own scope.
        mailingGetRequestUseCase.scope = obj;
        return (Continuation) mailingGetRequestUseCase;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((MailingGetRequestUseCase) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        p.z4(obj);
        // The same deps and uri are handed on to the body, so the request runs against the client
        // and Uri this lambda was built with.
        return p.E2((CoroutineScope) this.scope, this.deps.dispatcher, null, new MailingGetRequestBody(this.deps, this.uri, null), 2, null);
    }
}
