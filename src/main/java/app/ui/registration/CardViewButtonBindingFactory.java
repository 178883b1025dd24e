/*
 * A zero-argument Kotlin function object that builds a CardViewButtonBinding for one
 * CardViewButton. It can be handed to any code that expects a Function0 and calls it later. The
 * binding holds the button itself plus its image, subtitle and title views.
 */
package app.ui.registration;

import app.welrario.binding.CardViewButtonBinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CardViewButtonBindingFactory extends Lambda implements Function0 {
    public final CardViewButton button;

    public CardViewButtonBindingFactory(CardViewButton button) {
        // Passing 0 to super declares the function's arity: it takes no arguments.
        super(0);
        this.button = button;
    }

    /* Inflates the button layout into the button and binds its child views.
     */
    @Override
    public Object invoke() {
        LayoutInflater inflater = LayoutInflater.from(button.getContext());
        CardViewButton parent = button;
        Objects.requireNonNull(parent, "parent");
        // Inflating with the button as root attaches the layout's views directly to the button;
        // each further call to invoke would add another copy.
        inflater.inflate(R.layout.view_cardviewbutton, parent);
        // id always holds the lookup being attempted, so a failure names the first view that is
        // missing. For example, a missing subtitle leaves id at cardviewbutton_subtitle.
        int id = R.id.cardviewbutton_image;
        ImageView image = parent.findViewById(id);
        if (image != null) {
            id = R.id.cardviewbutton_subtitle;
            TextView subtitle = parent.findViewById(id);
            if (subtitle != null) {
                id = R.id.cardviewbutton_title;
                TextView title = parent.findViewById(id);
                if (title != null) {
                    return new CardViewButtonBinding(parent, image, subtitle, title);
                }
            }
        }
        String missingId = parent.getResources().getResourceName(id);
        // A missing view raises a NullPointerException carrying the full resource name, rather
        // than returning a partial binding or null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
