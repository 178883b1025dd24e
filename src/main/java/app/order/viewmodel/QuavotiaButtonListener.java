/*
 * Click handler that calls markDone on its fragment's view model; the clicked view is not read.
 */
package app.order.viewmodel;

import android.view.View;

import de.zaldelor.dhlpaket.welrario.quavotia.QuavotiaNewFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class QuavotiaButtonListener implements View.OnClickListener {
    public final QuavotiaNewFragment fragment;

    public QuavotiaButtonListener(QuavotiaNewFragment quavotiaNewFragment) {
        this.fragment = quavotiaNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuavotiaNewFragment quavotiaNewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(quavotiaNewFragment, "this$0");
        // getViewModel is read at click time, so the fragment's current view model receives
        // markDone.
        quavotiaNewFragment.getViewModel().markDone();
    }
}
