package de.zaldelor.dhlpaket.welrario;

/**
 * These are attribute IDs assigned at build time. The R$styleable arrays repeat the same numbers,
 * for example image, 2130969066, is entry 0 of CardViewButton.
 */
public final class R$attr {
    public static final int barcode = 2130968661;
    public static final int image = 2130969066;
    public static final int isCaption = 2130969085;
    public static final int listIcon = 2130969206;
    public static final int listIconPadding = 2130969207;
    public static final int listItemPadding = 2130969209;
    public static final int listItemTextAppearance = 2130969210;
    public static final int listItems = 2130969211;
    public static final int welrarioAddressTextStyle = 2130969337;
    public static final int welrarioTitleTextStyle = 2130969338;
    public static final int pictogram = 2130969365;
    public static final int registerBodyText = 2130969418;
    public static final int registerImage = 2130969419;
    public static final int registerTitleText = 2130969420;
    /**
     * The spacing_r values are resource IDs like the rest, not sizes in pixels or dp.
     */
    public static final int spacing_r1 = 2130969476;
    public static final int spacing_r10 = 2130969477;
    public static final int spacing_r12 = 2130969479;
    public static final int spacing_r14 = 2130969481;
    public static final int spacing_r16 = 2130969483;
    public static final int spacing_r18 = 2130969485;
    public static final int spacing_r2 = 2130969487;
    public static final int spacing_r20 = 2130969488;
    public static final int spacing_r22 = 2130969490;
    public static final int spacing_r3 = 2130969491;
    public static final int spacing_r4 = 2130969492;
    public static final int spacing_r6 = 2130969494;
    public static final int spacing_r8 = 2130969496;
    public static final int stepDrawable = 2130969526;
    public static final int stepDrawableVisible = 2130969527;
    public static final int stepNr = 2130969528;
    public static final int stepNrVisible = 2130969529;
    public static final int stepText = 2130969530;
    public static final int subtitleText = 2130969538;
    public static final int subtitleVisibility = 2130969542;
    public static final int titleText = 2130969702;
    public static final int visibilityMode = 2130969749;
}
