package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.welrario.binding.CustomerCardBinding;

import de.zaldelor.dhlpaket.welrario.R;

/**
 * View binding of layout welrario_first_mile_psclassic_fragment.
 */
public final class WelrarioFirstMilePsclassicFragmentBinding implements ViewBinding {
    private final View rootView;
    public final CustomerCardBinding customerHint;
    public final Toolbar toolbar;

    private WelrarioFirstMilePsclassicFragmentBinding(View rootView, CustomerCardBinding customerHint, Toolbar toolbar) {
        this.rootView = rootView;
        this.customerHint = customerHint;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioFirstMilePsclassicFragmentBinding bind(View rootView) {
        int id = R.id.customerHint;
        View customerHint = rootView.findViewById(id);
        if (customerHint != null) {
            CustomerCardBinding customerHintBinding = CustomerCardBinding.bind(customerHint);
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                return new WelrarioFirstMilePsclassicFragmentBinding(rootView, customerHintBinding, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
