/*
 * View binding for a login promotion block: a login button and an inner promoteLayout under a
 * ConstraintLayout root. The header text and the four advantage texts are accepted but not kept.
 * SettingsBinding holds one of these as a nested binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PromoteLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnLogin;
    public final ConstraintLayout promoteLayout;

    public PromoteLoginBinding(ConstraintLayout rootView, MaterialButton btnLogin, MaterialTextView promoteAdvantage1, MaterialTextView promoteAdvantage2, MaterialTextView promoteAdvantage3, MaterialTextView promoteAdvantage4, ConstraintLayout promoteLayout, MaterialTextView promotionHeader) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.promoteLayout = promoteLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
