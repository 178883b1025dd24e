/*
 * Checks that the fragment and URI are non-null, then passes the fragment, the int argument and a
 * CustomerWebViewLauncher built from both to a helper; the activity starts only when that launcher
 * is invoked.
 */
package app.web.cookie;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerWebViewOpener implements OpenInCustomerWebViewUseCase {
    @Override
    public void invoke(Fragment fragment, Uri uri, int i) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(uri, "uri");
        p.l3(fragment, i, new CustomerWebViewLauncher(fragment, uri));
    }
}
