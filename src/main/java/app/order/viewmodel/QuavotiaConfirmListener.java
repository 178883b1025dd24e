package app.order.viewmodel;

import android.view.View;

import de.zaldelor.dhlpaket.welrario.quavotia.QuavotiaNewFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Same action as QuavotiaButtonListener: any click calls markDone on the fragment's view model,
 * and the clicked view is not read.
 */
public final class QuavotiaConfirmListener implements View.OnClickListener {
    public final QuavotiaNewFragment fragment;

    public QuavotiaConfirmListener(QuavotiaNewFragment quavotiaNewFragment) {
        this.fragment = quavotiaNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuavotiaNewFragment quavotiaNewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(quavotiaNewFragment, "this$0");
        quavotiaNewFragment.getViewModel().markDone();
    }
}
