/*
 * Function0 lambda that returns the two color resources a FlacView displays, as color ints in a
 * Pair, looked up through the Resources of the root view of the view's binding.
 */
package app.flac;

import android.content.res.Resources;

import de.torvibex.paket.welrario.classic.R;
import de.torvibex.paket.welrario.classic.widget.flac.FlacView;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Provides the two colors shown by a FLAC view.
 * @param view The respective FLAC view.
 */
public final class FlacColorProvider extends Lambda<Pair<Integer, Integer>> implements Function0<Pair<Integer, Integer>> {
    public final FlacView view;

    @Override
    public Pair<Integer, Integer> invoke() {
        Resources resources = view.getBinding().rootView.getResources();
        // Passing null as the theme resolves the colors without a theme; this overload needs API
        // 23 or newer.
        return new Pair<>(resources.getColor(R.color.dhl_red, null), resources.getColor(R.color.dhl_red_a30, null));
    }

    public FlacColorProvider(FlacView view) {
        super(0);
        this.view = view;
    }
}
