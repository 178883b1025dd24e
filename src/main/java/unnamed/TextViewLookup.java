/*
 * A zero-argument lookup that finds a MaterialTextView inside the stored host view each time it is
 * invoked. Variants 0 and 1 read the summary and title views of a MoreItem, and variants 2 and 3
 * read the bonusPoints and displayName views of a UserInfoView.
 */
package unnamed;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.more.MoreItem;
import de.zaldelor.dhlpaket.more.UserInfoView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewLookup extends Lambda implements Function0 {
    public final int variant;
    /**
     * The type must match the variant, MoreItem for 0 and 1 and UserInfoView for 2 and 3, or
     * invoke throws ClassCastException.
     */
    public final Object host;

    public TextViewLookup(int variant, Object host) {
        super(0);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return (MaterialTextView) ((MoreItem) host).findViewById(android.R.id.summary);
            }
            case 1: {
                return (MaterialTextView) ((MoreItem) host).findViewById(android.R.id.title);
            }
            case 2: {
                return (MaterialTextView) ((UserInfoView) host).findViewById(de.torvibex.paket.R.id.bonusPoints);
            }
            case 3: {
                return (MaterialTextView) ((UserInfoView) host).findViewById(de.torvibex.paket.R.id.displayName);
            }
            default:
                throw null;
        }
    }
}
