package com.sytara.android.barcode.gallero;

/**
 * Field order differs from numeric order. For example, ddc_delivery is 2131296256 yet is listed
 * third, so declaration order carries no meaning.
 */
public final class R$font {
    public static final int ddc_delivery_a_it = 2131296261;
    public static final int ddc_delivery_a_bd = 2131296257;
    public static final int ddc_delivery = 2131296256;
    public static final int ddc_delivery_condensed = 2131296265;
    public static final int ddc_delivery_condensed_black_android27 = 2131296266;
    public static final int ddc_delivery_a_rg = 2131296264;
    public static final int ddc_delivery_a_ltit = 2131296263;
    public static final int ddc_delivery_a_cdblk = 2131296259;
    public static final int ddc_delivery_a_cdlt = 2131296260;
    public static final int ddc_delivery_a_bdit = 2131296258;
    public static final int ddc_delivery_a_lt = 2131296262;
}
