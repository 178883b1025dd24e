package de.torvibex.paket.welrario.classic;

public final class R$id {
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
