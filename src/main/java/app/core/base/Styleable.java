package app.core.base;

import de.torvibex.paket.R;

/**
 * Attribute sets of the older app's views, in the index order the views read.
 */
public final class Styleable {

    private Styleable() {
    }

    public static final int[] FrameLayoutMax = {R.attr.frameLayoutMax0MaxWidth};

    public static final int[] SelectProductBar = {R.attr.selectProductBar0UnselectedBackgroundColor,
            R.attr.selectProductBar1EdgePadding, R.attr.selectProductBar2SelectedBackgroundColor,
            R.attr.selectProductBar3SelectedTextColor, R.attr.selectProductBar4UnselectedTextColor};
}
