package de.zaldelor.dhlpaket.welrario;

/**
 * Resources scales these dimensions for the current screen density when they are read.
 */
public final class R$dimen {
    public static final int text_drawable_size = 2131165708;
    public static final int text_drawable_text_size = 2131165709;
}
