/*
 * Click listener that forwards a tap to the onSave action held in the captured
 * PushSettingsScreen.InitialParams; the clicked view is ignored.
 */
package app.push.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryClickListener implements View.OnClickListener {
    public final PushSettingsScreen.InitialParams $this_with;

    public PrimaryClickListener(PushSettingsScreen.InitialParams initialParams) {
        this.$this_with = initialParams;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PushSettingsScreen.InitialParams initialParams = this.$this_with;
        // Throws if the captured params are null, before any action runs.
        Intrinsics.checkNotNullParameter(initialParams, "$this_with");
        initialParams.actions.onSave.invoke();
    }
}
