package de.zaldelor.dhlpaket.welrario;

/**
 * Underscores stand in for the dots of the XML style names. For example, Theme_DHL_CardView_Teaser
 * is Theme.DHL.CardView.Teaser.
 */
public final class R$style {
    public static final int Theme_DHL_CardView_Teaser = 2132017701;
    public static final int Theme_DHL_CardView_Teaser_Inner = 2132017834;
    public static final int body1 = 2132018061;
    public static final int body1_900 = 2132018062;
    public static final int body2_400 = 2132018063;
    public static final int body2_700 = 2132018064;
    public static final int body2_900 = 2132018065;
    public static final int caption1 = 2132018066;
    public static final int caption1_400 = 2132018067;
    public static final int caption1_700 = 2132018068;
    public static final int caption2_400 = 2132018069;
    public static final int headline1 = 2132018073;
    public static final int headline1_900 = 2132018074;
    public static final int label1 = 2132018075;
    public static final int promoteAdvantageTextViewBig = 2132018080;
    public static final int subheadline = 2132018082;
    public static final int subtitle1 = 2132018083;
    public static final int title1 = 2132018084;
}
