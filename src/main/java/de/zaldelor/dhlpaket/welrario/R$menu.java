package de.zaldelor.dhlpaket.welrario;

/**
 * These are menu resources that MenuInflater inflates into a Menu.
 */
public final class R$menu {
    public static final int barcode_options = 2131623936;
    public static final int welrario_detail = 2131623939;
    public static final int welrario_list = 2131623940;
}
