/*
 * Turns each log call into a timestamped text line tagged with the customer's post number and
 * appends it to a shared LogQueue. The post number comes from the store state, then from the
 * cached customer record, then from a placeholder. When the user id from the provider changes, a
 * CHANGE line is queued first. Any occurrence of the current token in the message is masked. The
 * constructor starts a LogFileSyncJob coroutine for this tree on the given scope.
 */
package app.logging;

import app.customer.CustomerRepository2;
import app.welrario.WelrarioStore;

import android.annotation.SuppressLint;

import app.log.Logger2;
import app.log.LogSink;

import java.time.Duration;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FileLogTree extends LogSink {
    public static final Duration FLUSH_INTERVAL = Duration.ofMinutes(2L);
    public final LogFile logFile;
    public final LogQueue queue;
    public final Function0<String> userIdProvider;
    public final Function0<String> tokenProvider;
    public final CustomerRepository2 customerRepository;
    public final WelrarioStore store;
    /**
     * Last user id written to the queue; because it starts empty, the first non-empty id produces
     * a CHANGE line.
     */
    public String userId;
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat;

    public FileLogTree(CoroutineScope coroutineScope, CoroutineDispatcher dispatcher, LogFile logFile, LogQueue queue,
                       Function0 userIdProvider, Function0 tokenProvider, CustomerRepository2 customerRepository,
                       WelrarioStore store, int mask) {
        // bit 2 of the mask selects the default dispatcher
        if ((mask & 2) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        this.logFile = logFile;
        this.queue = queue;
        this.userIdProvider = userIdProvider;
        this.tokenProvider = tokenProvider;
        this.customerRepository = customerRepository;
        this.store = store;
        this.userId = "";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // Started from the constructor after every field is assigned, because the job is handed
        // this instance.
        BuildersKt.launch(coroutineScope, dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> new LogFileSyncJob(this).run(continuation));
    }

    @Override
    public void write(Logger2.LogLevel logLevel, String tag, String message, Throwable throwable) {
        String timestamp = dateFormat.format(new Date());
        // An empty string counts as missing at each step. For example, an empty store value and a
        // cached value of "1234" give "1234".
        String postNumber = store.getState().getCustomerData().getPostNumber();
        if (postNumber.length() == 0) {
            postNumber = null;
        }
        if (postNumber == null) {
            postNumber = customerRepository.getCached().value.getPostNumber();
            if (postNumber.length() == 0) {
                postNumber = null;
            }
        }
        if (postNumber == null) {
            postNumber = "<no postnumber>";
        }
        // Compares by value with nulls handled; the provider is invoked a second time to store the
        // new id.
        if (!Intrinsics.areEqual(userIdProvider.invoke(), this.userId)) {
            this.userId = userIdProvider.invoke();
            queue.add(timestamp + " - " + postNumber + " - CHANGE userId " + this.userId + "\n");
        }
        // the token is masked with as many X as it has characters
        String safeMessage = message != null
                ? StringsKt.replace(message, tokenProvider.invoke(), StringsKt.repeat("X", tokenProvider.invoke().length()), false)
                : null;
        // Gives lines such as "<timestamp> - 1234 - Net: WARN - text"; the level appears in its
        // toString form and a null message as "null".
        queue.add(timestamp + " - " + postNumber + " - " + tag + ": " + logLevel + " - " + safeMessage + "\n");
    }
}
