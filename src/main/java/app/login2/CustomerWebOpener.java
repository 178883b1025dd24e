/*
 * Wraps LoginFragment's openInSeparateCustomerWebView as a one-argument Kotlin function. Calling
 * it with a Uri starts CustomerWebActivity for that address, using the context of the fragment
 * bound at construction.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.account.CustomerWebActivity;
import de.zaldelor.dhlpaket.login.LoginFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerWebOpener extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        Uri uri = (Uri) o;
        // A null argument throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(uri, "p0");
        Fragment receiver = (LoginFragment) super.receiver;
        Context context = receiver.requireContext();
        // Opens the customer web page in its own activity without a toolbar
        Intent intent = new Intent(receiver.requireContext(), CustomerWebActivity.class);
        // The activity gets the address as a string under the "url" key, so the Uri is flattened
        // with toString.
        intent.putExtra("url", uri.toString());
        intent.putExtra("toolbar", false);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public CustomerWebOpener(final Object o) {
        super(1, o, LoginFragment.class, "openInSeparateCustomerWebView", "openInSeparateCustomerWebView(Landroid/net/Uri;)V", 0);
    }
}
