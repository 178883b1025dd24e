package de.torvibex.paket.welrario.classic;

public final class R$string {
    /**
     * String resource IDs. Resolve them through resources to get text; the int itself is not text.
     */
    public static final int quavotia = 2131951643;
    public static final int quavotia_validity_notice = 2131951645;
    public static final int psc_compartment_defect_notice = 2131952236;
    public static final int psc_copied_postnumber = 2131952237;
    public static final int psc_customercard_enlarge_barcode = 2131952238;
    public static final int psc_customercard_expand_or_collapse = 2131952239;
    public static final int psc_customercard_for_scanning_at_the_welrario = 2131952240;
    public static final int psc_customercard_settings = 2131952241;
    public static final int psc_flac_for_scanning = 2131952242;
    public static final int psc_flac_no_scanning = 2131952243;
    /**
     * The two renew_in_x_seconds entries are separate resources with their own IDs. Editing one
     * does not change the other.
     */
    public static final int psc_flac_renew_in_x_seconds_black = 2131952244;
    public static final int psc_flac_renew_in_x_seconds_r400 = 2131952245;
    public static final int psc_flac_scan_distance = 2131952246;
    public static final int psc_parcels_with_flac_title = 2131952247;
    public static final int psc_postnumber = 2131952248;
    public static final int psc_postnumber_with_label = 2131952249;
    public static final int psc_qrcode_cardview_desc = 2131952250;
    public static final int psc_qrcode_cardview_title = 2131952251;
}
