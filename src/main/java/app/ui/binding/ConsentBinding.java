/*
 * View binding for a consent screen: two buttons, a content text and three SummarySwitch rows
 * under a ConstraintLayout root. bind looks up all eleven child views by resource ID before it
 * calls the constructor. The constructor keeps six of those views plus the root; the scroller,
 * header and divider lines are checked for presence but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.onboarding.SummarySwitch;

public final class ConsentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonAll;
    public final MaterialButton buttonSelection;
    public final MaterialTextView content;
    public final SummarySwitch firstSwitch;
    public final SummarySwitch secondSwitch;
    public final SummarySwitch thirdSwitch;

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

    /**
     * rootView must itself be the layout's ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    public static ConsentBinding bind(View rootView) {
        // The order here must match the index-based casts below: index 2 is the scroller, 5 to 7
        // are the lines, and 8 to 10 are switch1 to switch3.
        int[] ids = {R.id.buttonAll, R.id.buttonSelection, R.id.consent_scroller, R.id.content, R.id.header,
                R.id.line1, R.id.line2, R.id.line3, R.id.switch1, R.id.switch2, R.id.switch3};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Stops at the first missing view and names its resource; for example, a layout
            // without line2 fails at index 6 before switch1 to switch3 are looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ConsentBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (MaterialButton) views[1],
                (ScrollView) views[2], (MaterialTextView) views[3], (MaterialTextView) views[4], views[5], views[6],
                views[7], (SummarySwitch) views[8], (SummarySwitch) views[9], (SummarySwitch) views[10]);
    }
}
