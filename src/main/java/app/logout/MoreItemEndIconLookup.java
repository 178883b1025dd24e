/*
 * Supplier that returns a MoreItem's end icon, found by the drawableEnd id. The cast fails if that
 * view is not an AppCompatImageView, and a missing view comes back as null.
 */
package app.logout;

import androidx.appcompat.widget.AppCompatImageView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.MoreItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MoreItemEndIconLookup extends Lambda implements Function0 {
    public final MoreItem item;

    public MoreItemEndIconLookup(final MoreItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return (AppCompatImageView) this.item.findViewById(R.id.drawableEnd);
    }
}
