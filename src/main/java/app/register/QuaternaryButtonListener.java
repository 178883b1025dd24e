/*
 * Click handler for a wizard button: each click runs the onRegisterVerifyToken action from the
 * actions of the captured InitialParams.
 */
package app.register;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterUiHelper;

public final class QuaternaryButtonListener implements View.OnClickListener {
    public final RegisterUiHelper.InitialParams $this_with;

    public QuaternaryButtonListener(RegisterUiHelper.InitialParams registerWizardButtons) {
        this.$this_with = registerWizardButtons;
    }

    @Override
    public final void onClick(View view) {
        RegisterUiHelper.InitialParams registerWizardButtons = this.$this_with;
        // If the params were null, this throws before the action runs.
        Intrinsics.checkNotNullParameter(registerWizardButtons, "$this_with");
        registerWizardButtons.actions.onRegisterVerifyToken.invoke();
    }
}
