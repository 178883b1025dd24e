/*
 * A zero-argument Kotlin function object that builds a StepBinding for one DescriptionStepView.
 * The binding holds the step view plus its description text, image and number text. Any code that
 * expects a Function0 can call it to obtain the binding.
 */
package app.ui.registration;

import app.welrario.binding.StepBinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.view.DescriptionStepView;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DescriptionStepBindingFactory extends Lambda implements Function0 {
    public final DescriptionStepView stepView;

    public DescriptionStepBindingFactory(DescriptionStepView stepView) {
        // Passing 0 to super declares that the function takes no arguments.
        super(0);
        this.stepView = stepView;
    }

    /* Inflates the step layout into the step view and binds its child views.
     */
    @Override
    public Object invoke() {
        LayoutInflater inflater = LayoutInflater.from(stepView.getContext());
        DescriptionStepView parent = stepView;
        Objects.requireNonNull(parent, "parent");
        // The inflated views are attached directly to the step view, so calling invoke more than
        // once would add duplicate children.
        inflater.inflate(R.layout.view_description_step, parent);
        // id tracks the current lookup, so the error reports the first missing view, checked in
        // the order stepDesc, stepImage, stepNr.
        int id = R.id.stepDesc;
        TextView stepDesc = parent.findViewById(id);
        if (stepDesc != null) {
            id = R.id.stepImage;
            ImageView stepImage = parent.findViewById(id);
            if (stepImage != null) {
                id = R.id.stepNr;
                TextView stepNumber = parent.findViewById(id);
                if (stepNumber != null) {
                    return new StepBinding(parent, stepDesc, stepImage, stepNumber);
                }
            }
        }
        String missingId = parent.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException naming the resource, never as a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
