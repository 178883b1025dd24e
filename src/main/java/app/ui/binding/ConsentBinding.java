package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

public final class ConsentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonAll;
    public final MaterialButton buttonSelection;
    public final MaterialTextView content;
    public final SummarySwitch firstSwitch;
    public final SummarySwitch secondSwitch;
    public final SummarySwitch thirdSwitch;

    /**
     * The scroller, the header and the three line views are dropped. switch1 to switch3 are stored
     * as firstSwitch, secondSwitch and thirdSwitch, in that order.
     */
    public ConsentBinding(ConstraintLayout rootView, MaterialButton buttonAll, MaterialButton buttonSelection, ScrollView consentScroller, MaterialTextView content, MaterialTextView header, View line1, View line2, View line3, SummarySwitch switch1, SummarySwitch switch2, SummarySwitch switch3) {
        this.rootView = rootView;
        this.buttonAll = buttonAll;
        this.buttonSelection = buttonSelection;
        this.content = content;
        this.firstSwitch = switch1;
        this.secondSwitch = switch2;
        this.thirdSwitch = switch3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
