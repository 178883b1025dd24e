package de.torvibex.paket.welrario.classic;

public final class R$style {
    /**
     * Style resource IDs, used as style or text appearance references.
     */
    public static final int TextAppearance_PSC_FLAC_Large = 2132017665;
    public static final int Widget_PSC_FLAC_Large = 2132018059;
    public static final int psc_customercard_label1 = 2132018081;
}
