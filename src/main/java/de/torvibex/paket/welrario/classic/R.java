package de.torvibex.paket.welrario.classic;

public final class R {

public static final class attr {
    /**
     * Attribute resource IDs. The R$styleable arrays repeat these values, so any change must match
     * there.
     */
    public static final int backgroundColor = de.torvibex.paket.R.attr.backgroundColor;
    public static final int barcode = de.torvibex.paket.R.attr.barcode;
    public static final int description = 2130968890;
    public static final int isTransparent = de.torvibex.paket.R.attr.isTransparent;
    public static final int notice = 2130969320;
    public static final int padding = de.torvibex.paket.R.attr.padding;
    public static final int qrcodeContent = 2130969397;
    public static final int text = 2130969594;
    public static final int title = 2130969692;
}

public static final class color {
    /**
     * Color resource IDs, passed to resource lookups, not color values.
     */
    public static final int dhl_red = 2131099803;
    public static final int dhl_red_a30 = 2131099804;
    public static final int psc_white_70percent_transparent = 2131099929;
}

/**
 * Class for storing references to dimensions
 */
public static final class dimen {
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

public static final class drawable {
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

public static final class id {
    /**
     * View IDs for findViewById. All values here are distinct, so each lookup finds one view.
     */
    public static final int quavotia = 2131361806;
    public static final int addToWallet = 2131361907;
    /**
     * This is a view ID (2131361934), not R$attr.barcode (2130968661). The same name in two R
     * classes has different values.
     */
    public static final int barcode = 2131361934;
    public static final int brightStripe = 2131361964;
    public static final int caption = 2131361996;
    public static final int customerCard = 2131362201;
    public static final int description = 2131362214;
    public static final int expandCollapse = 2131362265;
    public static final int flac_container = 2131362284;
    public static final int flac_renew_hint = 2131362285;
    public static final int flac_text_large = 2131362286;
    public static final int flac_text_small = 2131362287;
    public static final int flac_view = 2131362288;
    public static final int guidelineBarcodeBottom = 2131362311;
    public static final int guidelineBarcodeTop = 2131362312;
    /**
     * References must use this exact name as spelled.
     */
    public static final int guidelineBrighstripeTop = 2131362313;
    public static final int guidelineBrightstripeBottom = 2131362314;
    public static final int hint2 = 2131362325;
    public static final int notice = 2131362539;
    public static final int notice_box = 2131362542;
    public static final int parcel_list_layout = 2131362598;
    public static final int postNumber = 2131362619;
    public static final int progressBar = 2131362627;
    public static final int qrcode = 2131362642;
    public static final int scanHint = 2131362682;
    public static final int scan_distance_hint = 2131362686;
    public static final int sceneRoot = 2131362694;
    public static final int sender_icon = 2131362720;
    public static final int settings = 2131362722;
    public static final int title = 2131362840;
}

public static final class layout {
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

public static final class string {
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

public static final class style {
    /**
     * Style resource IDs, used as style or text appearance references.
     */
    public static final int TextAppearance_PSC_FLAC_Large = 2132017665;
    public static final int Widget_PSC_FLAC_Large = 2132018059;
    public static final int psc_customercard_label1 = 2132018081;
}

/**
 * Class for storing attributes for R.styleable
 */
public static final class styleable {
    
    /**
     * Each index gives the attribute's position in its array below, so it must follow the array
     * order.
     */
    public static final int Interleaved2of5BarcodeView_backgroundColor = 0;
    public static final int Interleaved2of5BarcodeView_barcode = 1;
    public static final int Interleaved2of5BarcodeView_padding = 2;
    /**
     * The entries are R$attr backgroundColor, barcode and padding, in that order; index 1 reads
     * barcode.
     */
    public static final int[] Interleaved2of5BarcodeView = { attr.backgroundColor, attr.barcode, attr.padding };
    public static final int PostNumberView_isTransparent = 0;
    public static final int[] PostNumberView = { attr.isTransparent };
    public static final int QRCodeView_text = 0;
    public static final int[] QRCodeView = { 2130969594 };
    public static final int QrCodeCardView_description = 0;
    public static final int QrCodeCardView_notice = 1;
    public static final int QrCodeCardView_qrcodeContent = 2;
    public static final int QrCodeCardView_title = 3;
    public static final int[] QrCodeCardView = { 2130968890, 2130969320, 2130969397, 2130969692 };
}
}
