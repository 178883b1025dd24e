package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.welrario.R;

/**
 * View binding of layout welrario_quavotia_new.
 */
public final class WelrarioQuavotiaNewBinding implements ViewBinding {
    private final View rootView;
    public final Button quavotiaNewOk;
    public final MaterialTextView quavotiaStep1;
    public final MaterialTextView quavotiaStep2;
    public final MaterialTextView quavotiaStep3;
    public final Toolbar toolbar;

    private WelrarioQuavotiaNewBinding(View rootView, Button quavotiaNewOk, MaterialTextView quavotiaStep1, MaterialTextView quavotiaStep2, MaterialTextView quavotiaStep3, Toolbar toolbar) {
        this.rootView = rootView;
        this.quavotiaNewOk = quavotiaNewOk;
        this.quavotiaStep1 = quavotiaStep1;
        this.quavotiaStep2 = quavotiaStep2;
        this.quavotiaStep3 = quavotiaStep3;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioQuavotiaNewBinding bind(View rootView) {
        int id = R.id.quavotia_new_ok;
        Button quavotiaNewOk = rootView.findViewById(id);
        if (quavotiaNewOk != null) {
            id = R.id.quavotia_step1;
            MaterialTextView quavotiaStep1 = rootView.findViewById(id);
            if (quavotiaStep1 != null) {
                id = R.id.quavotia_step2;
                MaterialTextView quavotiaStep2 = rootView.findViewById(id);
                if (quavotiaStep2 != null) {
                    id = R.id.quavotia_step3;
                    MaterialTextView quavotiaStep3 = rootView.findViewById(id);
                    if (quavotiaStep3 != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = rootView.findViewById(id);
                        if (toolbar != null) {
                            return new WelrarioQuavotiaNewBinding(rootView, quavotiaNewOk, quavotiaStep1, quavotiaStep2, quavotiaStep3, toolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
