package de.torvibex.paket.welrario.classic;

public final class R$attr {
    /**
     * Attribute resource IDs. The R$styleable arrays repeat these values, so any change must match
     * there.
     */
    public static final int backgroundColor = 2130968647;
    public static final int barcode = 2130968661;
    public static final int description = 2130968890;
    public static final int isTransparent = 2130969089;
    public static final int notice = 2130969320;
    public static final int padding = 2130969339;
    public static final int qrcodeContent = 2130969397;
    public static final int text = 2130969594;
    public static final int title = 2130969692;
}
