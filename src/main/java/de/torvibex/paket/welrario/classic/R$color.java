package de.torvibex.paket.welrario.classic;

public final class R$color {
    /**
     * Color resource IDs, passed to resource lookups, not color values.
     */
    public static final int dhl_red = 2131099803;
    public static final int dhl_red_a30 = 2131099804;
    public static final int psc_white_70percent_transparent = 2131099929;
}
