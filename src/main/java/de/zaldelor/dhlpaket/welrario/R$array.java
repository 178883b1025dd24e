package de.zaldelor.dhlpaket.welrario;

/**
 * This is an array resource ID that is assigned at build time. Refer to it by name and never store
 * the number.
 */
public final class R$array {
    public static final int welrario_welrario_advantages = 2130903040;
}
