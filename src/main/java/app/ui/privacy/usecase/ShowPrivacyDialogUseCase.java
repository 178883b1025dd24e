/*
 * Opens the privacy page through the shared web content callback, taking both texts from the given
 * Resources at each call.
 */
package app.ui.privacy.usecase;

import android.content.res.Resources;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPrivacyDialogUseCase {
    public final WelrarioModule.Callbacks callbacks;
    public final Resources resources;

    /**
     * Both dependencies are required; a null throws here rather than on first use.
     */
    public ShowPrivacyDialogUseCase(WelrarioModule.Callbacks callbacks, Resources resources) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.callbacks = callbacks;
        this.resources = resources;
    }

    /** Shows the privacy page (title and address from the welrario strings) in the app's web content dialog. */
    public final void invoke() {
        // Strings are looked up anew on every invoke; the two flags, true then false, go unchanged
        // to the callback.
        callbacks.getShowWebContentDialog().invoke(
                resources.getString(de.zaldelor.dhlpaket.welrario.R.string.welrario_register_success_privacy_title),
                resources.getString(de.zaldelor.dhlpaket.welrario.R.string.welrario_register_success_privacy_url), true, false);
    }
}
