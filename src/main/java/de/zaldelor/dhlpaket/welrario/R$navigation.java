package de.zaldelor.dhlpaket.welrario;

/**
 * This graph resource ID differs from R$id.nav_welrario.
 */
public final class R$navigation {
    public static final int nav_welrario = 2131755009;
}
