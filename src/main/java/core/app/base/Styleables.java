package core.app.base;

import de.torvibex.paket.R;

/**
 * Attribute set of GradientProgressBar, in the index order it reads.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final int[] GradientProgressBar = {R.attr.gradientProgressBar0TrackColor,
            R.attr.gradientProgressBar1EndColor, R.attr.gradientProgressBar2SegmentGap,
            R.attr.gradientProgressBar3Progress, R.attr.gradientProgressBar4SegmentCount,
            R.attr.gradientProgressBar5StartColor};
}
