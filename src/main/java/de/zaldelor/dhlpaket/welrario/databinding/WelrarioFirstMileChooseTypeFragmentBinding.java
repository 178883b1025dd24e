package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welrario.binding.CustomerHintBinding;

import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

/**
 * View binding of layout welrario_first_mile_choose_type_fragment; built by
 * de.zaldelor.dhlpaket.welrario.firstmile.ViewBindingFactory.
 */
public final class WelrarioFirstMileChooseTypeFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CustomerHintBinding barcodeInclude;
    public final TextView choseTypeTitle;
    public final CardViewButton confirmLeanWelrarioButton;
    public final CardViewButton confirmWelrarioClassicButton;
    public final View choseTypeInclude;
    public final TextView receivedNotificationText;
    public final Button showFinderButton;
    public final Toolbar toolbar;

    public WelrarioFirstMileChooseTypeFragmentBinding(ConstraintLayout rootView, CustomerHintBinding barcodeInclude, TextView choseTypeTitle, CardViewButton confirmLeanWelrarioButton, CardViewButton confirmWelrarioClassicButton, View choseTypeInclude, TextView receivedNotificationText, Button showFinderButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.barcodeInclude = barcodeInclude;
        this.choseTypeTitle = choseTypeTitle;
        this.confirmLeanWelrarioButton = confirmLeanWelrarioButton;
        this.confirmWelrarioClassicButton = confirmWelrarioClassicButton;
        this.choseTypeInclude = choseTypeInclude;
        this.receivedNotificationText = receivedNotificationText;
        this.showFinderButton = showFinderButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
