package de.zaldelor.dhlpaket.welrario.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welrario.binding.ChoseTypeBinding;
import app.welrario.binding.PsClassicBinding;

/**
 * View binding of layout welrario_pickup_fragment; built by WelrarioPickupFragment's binding block.
 */
public final class WelrarioPickupFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ChoseTypeBinding choseTypeInclude;
    public final ConstraintLayout container;
    public final PsClassicBinding psClassicInclude;
    public final Toolbar toolbar;

    public WelrarioPickupFragmentBinding(ConstraintLayout rootView, ChoseTypeBinding choseTypeInclude, ConstraintLayout container, PsClassicBinding psClassicInclude, Toolbar toolbar) {
        this.rootView = rootView;
        this.choseTypeInclude = choseTypeInclude;
        this.container = container;
        this.psClassicInclude = psClassicInclude;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
