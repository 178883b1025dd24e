package app.register;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import wizard.RegisterWizardButtons;

/**
 * The clicked View is ignored. callbacks is read at click time, so later replacements on the
 * wizard take effect.
 */
public final class TertiaryButtonListener implements View.OnClickListener {
    public final RegisterWizardButtons $this_with;

    public TertiaryButtonListener(RegisterWizardButtons registerWizardButtons) {
        this.$this_with = registerWizardButtons;
    }

    @Override
    public final void onClick(View view) {
        RegisterWizardButtons registerWizardButtons = this.$this_with;
        Intrinsics.checkNotNullParameter(registerWizardButtons, "$this_with");
        registerWizardButtons.callbacks.onTertiaryClick.invoke();
    }
}
