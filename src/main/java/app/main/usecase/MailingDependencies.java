/*
 * Bundles the OkHttp client and coroutine dispatcher that the mailing GET request reads.
 * MailingGetRequestUseCase passes the dispatcher along with the request body, and the body sends
 * the request through the client. Both values must be non-null.
 */
package app.main.usecase;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class MailingDependencies {
    public final OkHttpClient client;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public MailingDependencies(OkHttpClient okHttpClient, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(okHttpClient, "client");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.client = okHttpClient;
        this.dispatcher = coroutineDispatcher;
    }
}
