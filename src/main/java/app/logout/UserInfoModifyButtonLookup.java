/*
 * Supplier that returns the modify-data button inside a UserInfoView, found by id. The cast fails
 * if that view is not a MaterialButton, and a missing view gives null.
 */
package app.logout;

import com.google.android.material.button.MaterialButton;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.UserInfoView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UserInfoModifyButtonLookup extends Lambda implements Function0 {
    public final UserInfoView view;

    public UserInfoModifyButtonLookup(final UserInfoView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (MaterialButton) this.view.findViewById(R.id.modifyData);
    }
}
