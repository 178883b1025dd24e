/*
 * Binds the order-customer-card content state to a web view. Params bundles the coroutine scope
 * and web view the caller provides, and loadCustomerCardUrl builds the order page address from
 * httpConfig's base URL and the content's post number, then loads it into that web view.
 */
package app.customercard;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class OrderCustomerCardBinder {
    public final WelrarioModule.HttpConfig httpConfig;

    public static final class Params {
        public final CoroutineScope coroutineScope;
        public final WebView webView;

        public Params(CoroutineScope coroutineScope, WebView webView) {
            Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
            Intrinsics.checkNotNullParameter(webView, "webView");
            this.coroutineScope = coroutineScope;
            this.webView = webView;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.coroutineScope, params.coroutineScope) && Intrinsics.areEqual(this.webView, params.webView);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Mirrors equals, which compares both fields: scope hash 2 and web view hash 5 give 5
            // + 2 * 31 = 67.
            return this.webView.hashCode() + (this.coroutineScope.hashCode() * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = g0.c.b.a.a_2.L("Params(coroutineScope=");
            builder.append(this.coroutineScope);
            builder.append(", webView=");
            builder.append(this.webView);
            builder.append(')');
            return builder.toString();
        }
    }

    public OrderCustomerCardBinder(WelrarioModule.HttpConfig httpConfig) {
        Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");
        this.httpConfig = httpConfig;
    }

    /** Loads the order page for the content's post number into the params' web view. */
    public final Object loadCustomerCardUrl(Params params, ContentViewModel.ContentState.Content content, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs the load body directly on the calling thread and returns Unit without suspending;
        // WebView.loadUrl must be called on the web view's own thread, so callers need to be on
        // it.
        return new LoadCustomerCardUrlCoroutine(params, this, content, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
