package de.torvibex.paket.welrario.classic;

/**
 * Class for storing references to dimensions
 */
public final class R$dimen {
    /**
     * Dimension resource IDs; resolve them through resources to get actual sizes.
     */
    public static final int margin_big = 2131165404;
    public static final int margin_huge = 2131165405;
    public static final int margin_large = 2131165406;
    public static final int margin_normal = 2131165407;
    public static final int margin_small = 2131165408;
    public static final int margin_very_small = 2131165409;
}
