/*
 * Function0 that, when invoked, opens CustomerWebActivity from the fragment's context, passing the
 * URI string as extra "url" and "toolbar" false, and returns Unit.
 */
package app.web.cookie;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.account.CustomerWebActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomerWebViewLauncher extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Uri uri;

    public CustomerWebViewLauncher(Fragment fragment, Uri uri) {
        super(0);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // launcher must run while it is attached.
        Context requireContext = this.fragment.requireContext();
        Intent intent = new Intent(this.fragment.requireContext(), CustomerWebActivity.class);
        intent.putExtra("url", this.uri.toString());
        intent.putExtra("toolbar", false);
        requireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
