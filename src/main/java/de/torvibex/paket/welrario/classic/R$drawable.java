package de.torvibex.paket.welrario.classic;

public final class R$drawable {
    /**
     * Drawable resource IDs. Each is only a lookup key, not an image.
     */
    public static final int psc_bg_compartment_defect_notice = 2131231097;
    public static final int psc_bg_customer_card = 2131231098;
    public static final int psc_bg_numeric_flac = 2131231099;
    public static final int psc_bg_postnummer = 2131231100;
    public static final int psc_bg_postnummer_70percent_transparent = 2131231101;
    public static final int psc_customercard_white_rect_yellow_top_and_bottom_borders = 2131231102;
    public static final int psc_ic_compartment_defect = 2131231103;
    public static final int psc_ic_customercard_add_to_apple_wallet = 2131231104;
    /**
     * The 24dp suffix belongs to the resource name; the constant carries no size.
     */
    public static final int psc_ic_customercard_resize_max_24dp = 2131231105;
    public static final int psc_ic_customercard_resize_min_24dp = 2131231106;
    public static final int psc_ic_customercard_settings_24dp = 2131231107;
    public static final int psc_parcels_ic_no_sender_40dp = 2131231108;
    public static final int psc_parcels_ic_scan_distance = 2131231109;
}
