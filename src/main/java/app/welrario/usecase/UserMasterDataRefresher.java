/*
 * Drives a user master data refresh through the eAuthProxy and turns its stream of refresh states
 * into callbacks. refresh collects the proxy's flow with a RefreshStateHandler attached. It passes
 * this object so the handler can use mainDispatcher, and it suspends until the flow completes.
 */
package app.welrario.usecase;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserMasterDataRefresher {
    public final EAuthProxy eAuthProxy;
    public final CoroutineDispatcher mainDispatcher;

    public UserMasterDataRefresher(CoroutineDispatcher mainDispatcher, EAuthProxy eAuthProxy2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eAuthProxy2, "eAuthProxy");
        this.mainDispatcher = mainDispatcher;
        this.eAuthProxy = eAuthProxy2;
    }

    /**
     * The third argument runs on Finished and the fourth runs on Idle, because the handler takes
     * its two callbacks in the opposite order.
     */
    public final Object refresh(CoroutineScope coroutineScope, WebView webView, Function0<Unit> function0, Function0<Unit> function02, Continuation<? super Unit> continuation) {
        int flowConstant = kotlinx.coroutines.channels.Channel.BUFFERED;
        Object collect = kotlinx.coroutines.flow.FlowKt.collect(kotlinx.coroutines.flow.FlowKt.onEach(this.eAuthProxy.refreshUserMasterData(coroutineScope, webView), new RefreshStateHandler(coroutineScope, this, function02, function0, null)), continuation);
        // Returns the suspended marker while collection suspends, and Unit otherwise.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = Unit.INSTANCE;
        }
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
