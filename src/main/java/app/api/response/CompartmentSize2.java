/*
 * Enumerates the compartment size codes used in compartment results.
 */
package app.api.response;

/**
 * Describes the different compartment sizes as character
 */
public enum CompartmentSize2 {
    B,
    L,
    M,
    S,
    XL
}
