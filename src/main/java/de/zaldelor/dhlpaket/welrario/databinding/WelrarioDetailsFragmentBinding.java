package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.zaldelor.dhlpaket.welrario.R;

/**
 * View binding of layout welrario_details_fragment.
 */
public final class WelrarioDetailsFragmentBinding implements ViewBinding {
    private final View rootView;
    public final EpoxyRecyclerView recyclerView;

    private WelrarioDetailsFragmentBinding(View rootView, EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioDetailsFragmentBinding bind(View rootView) {
        int id = R.id.recyclerView;
        EpoxyRecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            return new WelrarioDetailsFragmentBinding(rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
