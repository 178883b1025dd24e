package de.zaldelor.dhlpaket.welrario;

/**
 * Resolve this with getQuantityString so that the grammatical form matches the count.
 */
public final class R$plurals {
    public static final int welrario_update_register = 2131820546;
}
