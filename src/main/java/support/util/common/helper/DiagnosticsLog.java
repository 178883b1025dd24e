package support.util.common.helper;

import java.util.List;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.LayoutCell;

/**
 * Shrinker's merged helpers: log(s) = new StringBuilder(s); addGridSpace adds a spacer cell of
 * the given layout.
 */
public final class DiagnosticsLog {

    private DiagnosticsLog() {
    }

    public static StringBuilder log(String s) {
        return new StringBuilder(s);
    }

    public static void addGridSpace(int layoutRes, List<BaseCell> cells) {
        cells.add(new LayoutCell(layoutRes));
    }
}
