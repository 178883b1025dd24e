package de.torvibex.paket.welrario.classic;

/**
 * Class for storing attributes for R.styleable
 */
public final class R$styleable {
    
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
    public static final int[] Interleaved2of5BarcodeView = { 2130968647, 2130968661, 2130969339 };
    public static final int PostNumberView_isTransparent = 0;
    public static final int[] PostNumberView = { 2130969089 };
    public static final int QRCodeView_text = 0;
    public static final int[] QRCodeView = { 2130969594 };
    public static final int QrCodeCardView_description = 0;
    public static final int QrCodeCardView_notice = 1;
    public static final int QrCodeCardView_qrcodeContent = 2;
    public static final int QrCodeCardView_title = 3;
    public static final int[] QrCodeCardView = { 2130968890, 2130969320, 2130969397, 2130969692 };
}
