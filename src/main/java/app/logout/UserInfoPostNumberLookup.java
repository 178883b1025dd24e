/*
 * Supplier that returns the post number view inside a UserInfoView, found by the postNumber id.
 * The cast fails if that view is not a PostNumberView, and a missing view gives null.
 */
package app.logout;

import de.torvibex.paket.R;
import de.torvibex.paket.welrario.classic.widget.postnumber.PostNumberView;
import de.zaldelor.dhlpaket.more.UserInfoView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UserInfoPostNumberLookup extends Lambda implements Function0 {
    public final UserInfoView view;

    public UserInfoPostNumberLookup(final UserInfoView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (PostNumberView) this.view.findViewById(R.id.postNumber);
    }
}
