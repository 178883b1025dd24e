/*
 * Body that loads the customer-card order page into a web view: it joins the binder's configured
 * base URL, a fixed order path and the post number from the content state, and hands the result to
 * WebView.loadUrl. It does no other work and returns Unit;
 * OrderCustomerCardBinder.loadCustomerCardUrl runs it by calling invokeSuspend directly.
 */
package app.customercard;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.customer_card.OrderCustomerCardWebViewFragmentBinder$applyContentState$1$1", f = "OrderCustomerCardWebViewFragmentBinder.kt", l = {}, m = "invokeSuspend")
public final class LoadCustomerCardUrlCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OrderCustomerCardBinder.Params params;
    public final OrderCustomerCardBinder binder;
    public final ContentViewModel.ContentState.Content content;

    // Holds the target web view, the binder that supplies the HTTP configuration, and the content
    // state that supplies the post number.
    public LoadCustomerCardUrlCoroutine(OrderCustomerCardBinder.Params params, OrderCustomerCardBinder orderCustomerCardBinder, ContentViewModel.ContentState.Content content, Continuation<? super LoadCustomerCardUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.params = params;
        this.binder = orderCustomerCardBinder;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCustomerCardUrlCoroutine(this.params, this.binder, this.content, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadCustomerCardUrlCoroutine)(Object)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        // Example: base URL B and post number 12345 give B +
        // "/kundenkarte-bestellen?postnummer=12345"; the post number is appended as it stands.
        this.params.webView.loadUrl(this.binder.httpConfig.getBaseUrl() + "/kundenkarte-bestellen?postnummer=" + this.content.postNumber);
        return Unit.INSTANCE;
    }
}
