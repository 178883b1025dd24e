package de.torvibex.paket.welrario.classic;

public final class R$layout {
    /**
     * Layout resource IDs for inflation. R$layout.flac_view (2131558512) is not R$id.flac_view
     * (2131362288).
     */
    public static final int quavotia_view = 2131558428;
    public static final int customer_card_view = 2131558495;
    public static final int flac_view = 2131558512;
    public static final int parcels_with_flac_view = 2131558628;
    public static final int psc_parcel_info_view = 2131558647;
    public static final int psc_view_customercard_scene_large = 2131558648;
    public static final int psc_view_customercard_scene_root = 2131558649;
    public static final int psc_view_customercard_scene_small = 2131558650;
    public static final int qrcode_cardview = 2131558653;
}
