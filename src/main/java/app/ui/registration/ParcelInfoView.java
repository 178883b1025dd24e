/*
 * Constraint layout showing a parcel's sender and identcode. The constructor inflates
 * view_parcel_info into the view itself, binds the caption, sender icon and title into a
 * SenderBinding, then sets the padding. It either succeeds fully or throws, so the binding always
 * exists before any accessor runs. The identcode is read from and written to the caption text, and
 * the sender to the title text; neither value is stored apart from its view.
 */
package app.ui.registration;

import app.welrario.binding.SenderBinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelInfoView extends ConstraintLayout {
    public final SenderBinding binding;

    public ParcelInfoView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With this view as root, inflate attaches the layout and returns the root, so the lookups
        // below search this view's own children.
        View view = inflate(getContext(), R.layout.view_parcel_info, this);
        // id follows the lookup in progress, so a failure names the first missing view, checked in
        // the order caption, sender_icon, title.
        int id = R.id.caption;
        MaterialTextView caption = view.findViewById(id);
        if (caption != null) {
            id = R.id.sender_icon;
            AppCompatImageView senderIcon = view.findViewById(id);
            if (senderIcon != null) {
                id = R.id.title;
                MaterialTextView title = view.findViewById(id);
                if (title != null) {
                    SenderBinding senderBinding = new SenderBinding(view, caption, senderIcon, title);
                    Intrinsics.checkNotNullExpressionValue(senderBinding, "bind(view)");
                    this.binding = senderBinding;
                    // The same spacing_r2 value is used for top and bottom padding; horizontally,
                    // the left side gets spacing_r4 and the right side spacing_r10, all from the
                    // delivery resources.
                    int verticalPadding = getResources().getDimensionPixelSize(com.sytara.android.delivery.R.dimen.spacing_r2);
                    setPadding(getResources().getDimensionPixelSize(com.sytara.android.delivery.R.dimen.spacing_r4), verticalPadding, getResources().getDimensionPixelSize(com.sytara.android.delivery.R.dimen.spacing_r10), verticalPadding);
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final SenderBinding getBinding() {
        return binding;
    }

    /**
     * Returns the caption's current text, so the value reflects whatever was last set on that
     * view.
     */
    public final CharSequence getIdentcode() {
        CharSequence text = binding.caption.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.caption.text");
        return text;
    }

    /**
     * The setters require non-null text and write it straight into the bound text views.
     */
    public final void setIdentcode(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        binding.caption.setText(value);
    }

    public final CharSequence getSender() {
        CharSequence text = binding.title.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.title.text");
        return text;
    }

    public final void setSender(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        binding.title.setText(value);
    }

}
